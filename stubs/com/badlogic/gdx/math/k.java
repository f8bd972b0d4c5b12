// Stand-in for libGDX's Vector3 under its obfuscated name (fields a, b, c); hands on to the served Vector3.
package com.badlogic.gdx.math;

import java.io.Serializable;

public class k implements Serializable {
    public float a, b, c;

    public k a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }

    public k a(k vector) {
        return a(vector.a, vector.b, vector.c);
    }

    /** Normalizes. */
    public k b() {
        Vector3 unit = vector().nor();
        return a(unit.x, unit.y, unit.z);
    }

    private Vector3 vector() {
        return new Vector3(a, b, c);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && vector().equals(((k) other).vector());
    }

    @Override
    public int hashCode() {
        return vector().hashCode();
    }

    @Override
    public String toString() {
        return vector().toString();
    }
}
