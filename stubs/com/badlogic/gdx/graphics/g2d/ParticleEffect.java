// Stand-in for libGDX's ParticleEffect, before the served one on the class path. Its file is a properties file giving
// one emitter: count (particles kept alive) and life (seconds). Drawing updates the emitters; there is no GL to draw to.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ParticleEffect {
    private final Array<ParticleEmitter> emitters = new Array<>();

    /** No images are loaded from the images folder: nothing is drawn. */
    public void load(FileHandle effectFile, FileHandle imagesDir) {
        Properties effect = new Properties();
        try (InputStream in = effectFile.read()) {
            effect.load(in);
        } catch (IOException | GdxRuntimeException e) {
            throw new GdxRuntimeException("Error loading effect: " + effectFile.path(), e);
        }
        emitters.clear();
        emitters.add(new ParticleEmitter(Integer.parseInt(effect.getProperty("count")),
                Float.parseFloat(effect.getProperty("life"))));
    }

    public Array<ParticleEmitter> getEmitters() {
        return emitters;
    }

    public void setPosition(float x, float y) {
        for (ParticleEmitter emitter : emitters) emitter.setPosition(x, y);
    }

    public void draw(Batch batch, float delta) {
        for (ParticleEmitter emitter : emitters) emitter.draw(batch, delta);
    }

    public void dispose() {
        emitters.clear();
    }
}
