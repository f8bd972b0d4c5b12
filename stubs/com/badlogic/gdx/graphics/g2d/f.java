// Stand-in for libGDX's ParticleEffect under its obfuscated name. Its file is a properties file giving one emitter:
// count (particles kept alive) and life (seconds). Drawing updates the emitters; there is no GL to draw to.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.g_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class f {
    private final com.badlogic.gdx.utils.a_2<g> emitters = new com.badlogic.gdx.utils.a_2<>();

    /** No images are loaded from the images folder: nothing is drawn. */
    public void a(g_2.Handle effectFile, g_2.Handle imagesDir) {
        Properties effect = new Properties();
        try (InputStream in = effectFile.read()) {
            effect.load(in);
        } catch (IOException e) {
            throw new com.badlogic.gdx.utils.GdxRuntimeException("Error loading effect: " + effectFile.path, e);
        }
        emitters.clear();
        emitters.add(new g(Integer.parseInt(effect.getProperty("count")), Float.parseFloat(effect.getProperty("life"))));
    }

    public com.badlogic.gdx.utils.a_2<g> a() {
        return emitters;
    }

    public void a(float x, float y) {
        for (g emitter : emitters) emitter.a(x, y);
    }

    public void a(a_2 batch, float delta) {
        for (g emitter : emitters) emitter.a(batch, delta);
    }

    public void c() {
        emitters.clear();
    }
}
