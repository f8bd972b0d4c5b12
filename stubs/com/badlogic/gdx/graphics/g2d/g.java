// Stand-in for libGDX's ParticleEmitter under its obfuscated name: keeps up to a(count) particles alive, each spawned
// in the area e() wide and f() high from its position, sized by c() and rising at a speed from d(), for its life.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class g {
    /** A range: a and d set its high end, b and c its low end. */
    public static class Value {
        float low, high;

        public void a(float value) {
            high = value;
        }

        public void b(float value) {
            low = value;
        }

        public void c(float value) {
            low = value;
        }

        public void d(float value) {
            high = value;
        }

        float random() {
            return MathUtils.random(low, high);
        }
    }

    static class Particle {
        float x, y, size, speed, age;
    }

    private final Value scale = new Value(), velocity = new Value(), spawnWidth = new Value(), spawnHeight = new Value();
    private final Array<Particle> particles = new Array<>();
    private final float life;
    private int maxCount;
    private float x, y;

    g(int maxCount, float life) {
        this.maxCount = maxCount;
        this.life = life;
    }

    public void a(int maxCount) {
        this.maxCount = maxCount;
    }

    public Value c() {
        return scale;
    }

    public Value d() {
        return velocity;
    }

    public Value e() {
        return spawnWidth;
    }

    public Value f() {
        return spawnHeight;
    }

    void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Ages and moves the particles, drops the dead and spawns new ones up to the count. */
    void a(a_2 batch, float delta) {
        for (int i = particles.size - 1; i >= 0; i--) {
            Particle particle = particles.get(i);
            particle.age += delta;
            particle.y += particle.speed * delta;
            if (particle.age >= life || particles.size > maxCount) particles.removeIndex(i);
        }
        while (particles.size < maxCount) {
            Particle particle = new Particle();
            particle.x = x + MathUtils.random(spawnWidth.random());
            particle.y = y + MathUtils.random(spawnHeight.random());
            particle.size = scale.random();
            particle.speed = velocity.random();
            particles.add(particle);
        }
    }
}
