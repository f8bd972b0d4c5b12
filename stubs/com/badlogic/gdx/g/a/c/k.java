// Stand-in for scene2d's ScissorStack under its obfuscated name; hands on to the served ScissorStack.
package com.badlogic.gdx.g.a.c;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.i;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

public class k {
    public static void a(a_2 camera, float viewportX, float viewportY, float viewportWidth, float viewportHeight,
                         Matrix4 batchTransform, i area, i scissor) {
        ScissorStack.calculateScissors(camera.camera, viewportX, viewportY, viewportWidth, viewportHeight,
                batchTransform, area, scissor);
    }
}
