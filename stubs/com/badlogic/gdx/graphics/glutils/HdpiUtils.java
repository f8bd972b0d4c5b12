// Stand-in for libGDX's HdpiUtils, before the served one on the class path: glViewport would set the GL viewport;
// there is no GL here.
package com.badlogic.gdx.graphics.glutils;

public class HdpiUtils {
    public static void glViewport(int x, int y, int width, int height) {
    }
}
