// Stand-in for libGDX's Vector2 under its obfuscated name (fields d, e).
package com.badlogic.gdx.math;

public class j {
    public float d, e;

    public j a(float x, float y) {
        d = x;
        e = y;
        return this;
    }
}
