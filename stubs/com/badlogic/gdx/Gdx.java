// Stand-in for libGDX's Gdx statics, before the served class on the class path: app, graphics, input, files and gl
// are this file's own small types, so served classes that read the statics (Timer, HdpiUtils, Camera.unproject) can't
// run here. The live-wallpaper service stand-in fills them. There is no GL: the GL calls draw nothing.
package com.badlogic.gdx;

import android.content.Context;
import android.content.res.AssetManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;

public final class Gdx {
    public static App app;
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static GL gl;

    public static class App {
        private final Context context;

        public App(Context context) {
            this.context = context;
        }

        /** Preferences of that name, over SharedPreferences. */
        public Preferences getPreferences(String name) {
            return new Preferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
        }
    }

    public static class Graphics {
        public int width, height;
        public float delta;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public float getDeltaTime() {
            return delta;
        }
    }

    /** The accelerometer, as the service's sensor listener. */
    public static class Input implements SensorEventListener {
        private float x, y;

        public float getAccelerometerX() {
            return x;
        }

        public float getAccelerometerY() {
            return y;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            x = event.values[0];
            y = event.values[1];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    public static class Files {
        private final AssetManager assets;

        public Files(AssetManager assets) {
            this.assets = assets;
        }

        /** An internal file: one of the app's assets. */
        public FileHandle internal(final String path) {
            return new FileHandle(path) {
                @Override
                public InputStream read() {
                    try {
                        return assets.open(path);
                    } catch (IOException e) {
                        throw new GdxRuntimeException("Error reading file: " + path, e);
                    }
                }
            };
        }
    }

    public static class GL {
        public void glClearColor(float red, float green, float blue, float alpha) {
        }

        public void glClear(int mask) {
        }
    }
}
