// Stand-in for scene2d.ui's Image, before the served one on the class path: an actor holding one texture region,
// drawing nothing (no GL).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
    private final TextureRegion region;

    public Image(TextureRegion region) {
        this.region = region;
    }
}
