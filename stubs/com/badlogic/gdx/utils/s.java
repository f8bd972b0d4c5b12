// Stand-in for libGDX's Scaling under its obfuscated name; hands on to the served Scaling.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.j;

public class s {
    private final Scaling scaling;

    public s(Scaling scaling) {
        this.scaling = scaling;
    }

    public j a(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
        Vector2 scaled = scaling.apply(sourceWidth, sourceHeight, targetWidth, targetHeight);
        return new j().a(scaled.x, scaled.y);
    }
}
