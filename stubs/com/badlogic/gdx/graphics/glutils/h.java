// Stand-in for libGDX's HdpiUtils under its obfuscated name: b(x, y, width, height) would set the GL viewport;
// there is no GL here.
package com.badlogic.gdx.graphics.glutils;

public class h {
    public static void b(int x, int y, int width, int height) {
    }
}
