// Stand-in for libGDX's ParticleEmitter, before the served one on the class path: keeps up to setMaxParticleCount
// particles alive, each spawned in the area getSpawnWidth() wide and getSpawnHeight() high from its position, sized by
// getXScale() and rising at a speed from getVelocity(), for its life.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class ParticleEmitter {
    /** A range from its low to its high end. */
    public static class ScaledNumericValue {
        float low, high;

        public void setHigh(float value) {
            high = value;
        }

        public void setLow(float value) {
            low = value;
        }

        float random() {
            return MathUtils.random(low, high);
        }
    }

    static class Particle {
        float x, y, size, speed, age;
    }

    private final ScaledNumericValue xScale = new ScaledNumericValue(), velocity = new ScaledNumericValue(),
            spawnWidth = new ScaledNumericValue(), spawnHeight = new ScaledNumericValue();
    private final Array<Particle> particles = new Array<>();
    private final float life;
    private int maxParticleCount;
    private float x, y;

    ParticleEmitter(int maxParticleCount, float life) {
        this.maxParticleCount = maxParticleCount;
        this.life = life;
    }

    public void setMaxParticleCount(int maxParticleCount) {
        this.maxParticleCount = maxParticleCount;
    }

    public ScaledNumericValue getXScale() {
        return xScale;
    }

    public ScaledNumericValue getVelocity() {
        return velocity;
    }

    public ScaledNumericValue getSpawnWidth() {
        return spawnWidth;
    }

    public ScaledNumericValue getSpawnHeight() {
        return spawnHeight;
    }

    void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Ages and moves the particles, drops the dead and spawns new ones up to the count. */
    void draw(Batch batch, float delta) {
        for (int i = particles.size - 1; i >= 0; i--) {
            Particle particle = particles.get(i);
            particle.age += delta;
            particle.y += particle.speed * delta;
            if (particle.age >= life || particles.size > maxParticleCount) particles.removeIndex(i);
        }
        while (particles.size < maxParticleCount) {
            Particle particle = new Particle();
            particle.x = x + MathUtils.random(spawnWidth.random());
            particle.y = y + MathUtils.random(spawnHeight.random());
            particle.size = xScale.random();
            particle.speed = velocity.random();
            particles.add(particle);
        }
    }
}
