package com.badlogic.gdx.math.a;

import com.badlogic.gdx.math.k;

import java.io.Serializable;

/**
 * Holds a point a and a vector b; the constructor builds b from direction and then applies b() to
 * it.
 */
public class a_2 implements Serializable {
    static k c = new k();
    public final k a = new k();
    public final k b = new k();

    public a_2() {
    }

    public a_2(k origin, k direction) {
        a.a(origin);
        b.a(direction).b();
    }

    /**
     * Only the same runtime class can be equal, so a subclass instance never equals a base
     * instance with the same fields.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other == null || other.getClass() != this.getClass()) return false;
        a_2 ray = (a_2)other;
        return b.equals(ray.b) && a.equals(ray.a);
    }

    /**
     * Hashes the same two fields that equals compares, so equal rays always give equal hash codes.
     */
    public int hashCode() {
        final int prime = 73;
        int result = 1;
        result = prime * result + b.hashCode();
        result = prime * result + a.hashCode();
        return result;
    }

    public String toString() {
        return "ray [" + a + ":" + b + "]";
    }
}
