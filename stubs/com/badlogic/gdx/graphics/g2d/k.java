// Stand-in for libGDX's TextureRegion under its obfuscated name: the whole texture; l() width, m() height.
package com.badlogic.gdx.graphics.g2d;

public class k {
    private final com.badlogic.gdx.graphics.m texture;

    public k(com.badlogic.gdx.graphics.m texture) {
        this.texture = texture;
    }

    public int l() {
        return texture.width;
    }

    public int m() {
        return texture.height;
    }
}
