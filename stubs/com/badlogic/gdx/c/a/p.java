// Stand-in for libGDX's AndroidLiveWallpaperService under its obfuscated name. a() is the create-application hook,
// run for the first engine; a(listener, config) hands in the listener and fills the Gdx statics (g_2). Each engine
// creates the listener on the first surface change and resizes it on every one, resumes it and renders a frame every
// 33 ms on the main looper while visible, pauses it when hidden, and pauses and disposes it when it goes.
// There is no GL: rendering draws nothing.
package com.badlogic.gdx.c.a;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.g_2;

public class p extends WallpaperService {
    private b_2 listener;

    public void a() {
    }

    public void a(b_2 listener, b config) {
        this.listener = listener;
        g_2.a = new g_2.App(this);
        g_2.b = new g_2.Graphics();
        g_2.d = new g_2.Input();
        g_2.e = new g_2.Files(getAssets());
        g_2.g = new g_2.GL();
    }

    @Override
    public Engine onCreateEngine() {
        if (listener == null) a();
        return new GdxEngine();
    }

    class GdxEngine extends Engine implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean created;
        private long lastFrame;

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            g_2.b.width = width;
            g_2.b.height = height;
            if (!created) {
                created = true;
                listener.a();
            }
            listener.a(width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (!created) return;
            SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
            if (visible) {
                listener.d();
                sensors.registerListener(g_2.d, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_UI);
                lastFrame = SystemClock.uptimeMillis();
                handler.post(this);
            } else {
                handler.removeCallbacks(this);
                sensors.unregisterListener(g_2.d);
                listener.c();
            }
        }

        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            g_2.b.delta = (now - lastFrame) / 1000f;
            lastFrame = now;
            listener.b();
            handler.postDelayed(this, 33);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(this);
            if (created) {
                created = false;
                listener.c();
                listener.e();
            }
            super.onDestroy();
        }
    }
}
