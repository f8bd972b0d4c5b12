// Stand-in for scene2d's MoveToAction under its obfuscated name: moves its actor from where it stands to (x, y)
// over the duration; b() restarts from wherever the actor is then.
package com.badlogic.gdx.g.a.a;

import com.badlogic.gdx.math.MathUtils;

public class d extends com.badlogic.gdx.g.a.a_2 {
    private float startX, startY, x, y, duration, time;
    private boolean began;

    public void c(float x) {
        this.x = x;
    }

    public void d(float y) {
        this.y = y;
    }

    public void e(float duration) {
        this.duration = duration;
    }

    @Override
    public void b() {
        time = 0;
        began = false;
    }

    @Override
    public boolean a(float delta) {
        if (!began) {
            began = true;
            startX = a.l();
            startY = a.m();
        }
        time += delta;
        float progress = duration <= 0 ? 1 : Math.min(1, time / duration);
        a.a(MathUtils.lerp(startX, x, progress), MathUtils.lerp(startY, y, progress));
        return progress >= 1;
    }
}
