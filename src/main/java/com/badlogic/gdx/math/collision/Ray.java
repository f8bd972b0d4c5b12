/*
 * Represents a ray as an origin point and a unit-length direction, both held in final vectors that
 * are set in place rather than replaced. Equality and the hash combine the two vectors' own equals
 * and hashCode, so two rays built from the same inputs compare equal and hash alike.
 */
package com.badlogic.gdx.math.collision;

import com.badlogic.gdx.math.Vector3;

import java.io.Serializable;

/**
 * Holds an origin and a direction; the constructor copies both and then normalizes the direction.
 */
public class Ray implements Serializable {
    static Vector3 tmp = new Vector3();
    public final Vector3 origin = new Vector3();
    public final Vector3 direction = new Vector3();

    public Ray() {
    }

    public Ray(Vector3 origin, Vector3 direction) {
        this.origin.set(origin);
        this.direction.set(direction).nor();
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        // Compares exact classes, so an instance of a subclass never equals a plain Ray, even with
        // the same vectors.
        if (other == null || other.getClass() != this.getClass()) return false;
        Ray ray = (Ray)other;
        return direction.equals(ray.direction) && origin.equals(ray.origin);
    }

    public int hashCode() {
        final int prime = 73;
        int result = 1;
        result = prime * result + direction.hashCode();
        result = prime * result + origin.hashCode();
        return result;
    }

    public String toString() {
        return "ray [" + origin + ":" + direction + "]";
    }
}
