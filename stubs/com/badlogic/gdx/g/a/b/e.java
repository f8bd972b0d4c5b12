// Stand-in for scene2d.ui's Image under its obfuscated name: an actor holding one texture region.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.graphics.g2d.k;

public class e extends com.badlogic.gdx.g.a.b_2 {
    private final k region;

    public e(k region) {
        this.region = region;
    }
}
