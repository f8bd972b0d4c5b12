package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.glutils.h;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.i;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.math.k;

public abstract class b {
    private com.badlogic.gdx.graphics.a_2 a;
    private float b;
    private float c;
    private int d;
    private int e;
    private int f;
    private int g;
    private final k h_2 = new k();

    public com.badlogic.gdx.graphics.a_2 a() { return a; }

    /**
     * Uses z = 1 and this object's screen box. The result is written back into the argument, which
     * is also returned.
     */
    public j a(j worldCoords) {
        h_2.a(worldCoords.d, worldCoords.e, 1.0F);
        a.a(h_2, d, e, f, g);
        worldCoords.a(h_2.a, h_2.b);
        return worldCoords;
    }

    public void a(float worldWidth, float worldHeight) {
        b = worldWidth;
        c = worldHeight;
    }

    public void a(int screenX, int screenY, int screenWidth, int screenHeight) {
        d = screenX;
        e = screenY;
        f = screenWidth;
        g = screenHeight;
    }

    /**
     * The base version only reapplies the current box; a subclass computes the box from the screen
     * size first.
     */
    public void a(int screenWidth, int screenHeight, boolean centerCamera) {
        a(centerCamera);
    }

    public void a(com.badlogic.gdx.graphics.a_2 camera) { a = camera; }

    public void a(Matrix4 projectionMatrix, i preDrawTmp, i preDrawScissors) {
        com.badlogic.gdx.g.a.c.k.a(a, d, e, f, g, projectionMatrix, preDrawTmp, preDrawScissors);
    }

    /**
     * The screen box must be set before this, because it is passed to h.b. The camera takes the
     * world size, and centring places it at half the width and height.
     */
    public void a(boolean centerCamera) {
        h.b(d, e, f, g);
        a.j = b;
        a.k = c;
        if (centerCamera) {
            a.a.a(b / 2.0F, c / 2.0F, 0.0F);
        }
        a.a();
    }

    public float b() { return b; }

    public float c() { return c; }

    public int d() {
        return d;
    }

    public int e() {
        return e;
    }

    public int f() { return f; }

    public int g() { return g; }
}
