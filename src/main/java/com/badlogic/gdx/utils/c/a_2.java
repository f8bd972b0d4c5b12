package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.math.j;
import com.badlogic.gdx.utils.s;

public class a_2 extends b {
    private s a;

    public a_2(s viewport, float worldWidth, float worldHeight, com.badlogic.gdx.graphics.a_2 region) {
        this.a = viewport;
        a(worldWidth, worldHeight);
        a(region);
    }

    /**
     * Rounds the scaled world size to whole pixels and centres it. For example, width 1080 with
     * viewport 1001 gives x offset 39, and the half pixel is dropped.
     */
    public void a(int screenWidth, int screenHeight, boolean centerCamera) {
        j scaled = a.a(b(), c(), screenWidth, screenHeight);

        int viewportWidth = Math.round(scaled.d);
        int viewportHeight = Math.round(scaled.e);

        // Center.
        a((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);
        a(centerCamera);
    }
}
