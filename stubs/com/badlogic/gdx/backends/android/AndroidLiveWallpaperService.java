// Stand-in for libGDX's AndroidLiveWallpaperService. onCreateApplication() is the create-application hook, run for
// the first engine; initialize(listener, config) hands in the listener and fills the Gdx statics. Each engine
// creates the listener on the first surface change and resizes it on every one, resumes it and renders a frame every
// 33 ms on the main looper while visible, pauses it when hidden, and pauses and disposes it when it goes.
// There is no GL: rendering draws nothing.
package com.badlogic.gdx.backends.android;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

public class AndroidLiveWallpaperService extends WallpaperService {
    private ApplicationListener listener;

    public void onCreateApplication() {
    }

    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        Gdx.app = new Gdx.App(this);
        Gdx.graphics = new Gdx.Graphics();
        Gdx.input = new Gdx.Input();
        Gdx.files = new Gdx.Files(getAssets());
        Gdx.gl = new Gdx.GL();
    }

    @Override
    public Engine onCreateEngine() {
        if (listener == null) onCreateApplication();
        return new GdxEngine();
    }

    class GdxEngine extends Engine implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean created;
        private long lastFrame;

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Gdx.graphics.width = width;
            Gdx.graphics.height = height;
            if (!created) {
                created = true;
                listener.create();
            }
            listener.resize(width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (!created) return;
            SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
            if (visible) {
                listener.resume();
                sensors.registerListener(Gdx.input, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_UI);
                lastFrame = SystemClock.uptimeMillis();
                handler.post(this);
            } else {
                handler.removeCallbacks(this);
                sensors.unregisterListener(Gdx.input);
                listener.pause();
            }
        }

        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            Gdx.graphics.delta = (now - lastFrame) / 1000f;
            lastFrame = now;
            listener.render();
            handler.postDelayed(this, 33);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(this);
            if (created) {
                created = false;
                listener.pause();
                listener.dispose();
            }
            super.onDestroy();
        }
    }
}
