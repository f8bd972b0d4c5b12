// Stand-in for libGDX's Gdx statics under their obfuscated names: a application, b graphics, d input, e files, g GL.
// The live-wallpaper service stand-in (c.a.p) fills them. There is no GL: the GL calls draw nothing.
package com.badlogic.gdx;

import android.content.Context;
import android.content.res.AssetManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.io.IOException;
import java.io.InputStream;

public final class g_2 {
    public static App a;
    public static Graphics b;
    public static Input d;
    public static Files e;
    public static GL g;

    public static class App {
        private final Context context;

        public App(Context context) {
            this.context = context;
        }

        /** Preferences of that name, over SharedPreferences. */
        public n a(String name) {
            return new n(context.getSharedPreferences(name, Context.MODE_PRIVATE));
        }
    }

    public static class Graphics {
        public int width, height;
        public float delta;

        public int b() {
            return width;
        }

        public int c() {
            return height;
        }

        public float f() {
            return delta;
        }
    }

    /** The accelerometer, as the service's sensor listener. */
    public static class Input implements SensorEventListener {
        private float x, y;

        public float a() {
            return x;
        }

        public float b() {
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
        public Handle b(String path) {
            return new Handle(assets, path);
        }
    }

    public static class Handle {
        private final AssetManager assets;
        public final String path;

        Handle(AssetManager assets, String path) {
            this.assets = assets;
            this.path = path;
        }

        public InputStream read() throws IOException {
            return assets.open(path);
        }
    }

    public static class GL {
        public void a(float red, float green, float blue, float alpha) {
        }

        public void b(int mask) {
        }
    }
}
