// Stand-in for scene2d's Actor under its obfuscated name: position, size, origin, rotation, and the actions that act
// on it each frame. Drawing draws nothing (no GL).
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.utils.Array;

public class b_2 {
    private final Array<a_2> actions = new Array<>();
    private float x, y, width, height, originX, originY, rotation;

    /** Acts: runs each action for this frame and drops the finished ones. */
    public void a(float delta) {
        for (int i = 0; i < actions.size; ) {
            if (actions.get(i).a(delta)) actions.removeIndex(i);
            else i++;
        }
    }

    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
    }

    public void a(a_2 action) {
        action.a = this;
        actions.add(action);
    }

    public void b() {
        actions.clear();
    }

    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void b(float x) {
        this.x = x;
    }

    public void c(float y) {
        this.y = y;
    }

    public float l() {
        return x;
    }

    public float m() {
        return y;
    }

    public void c(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void d(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public void f(float degrees) {
        rotation = degrees;
    }
}
