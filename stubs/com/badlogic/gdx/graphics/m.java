// Stand-in for libGDX's Texture under its obfuscated name: decodes the image's size; there is no GL to upload to.
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.g_2;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;

public class m {
    public final int width, height;

    public m(g_2.Handle file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = file.read()) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            throw new GdxRuntimeException("Couldn't load file: " + file.path, e);
        }
        width = bounds.outWidth;
        height = bounds.outHeight;
    }

    public void c() {
    }
}
