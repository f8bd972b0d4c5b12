// Stand-in for libGDX's SpriteBatch under its obfuscated name: there is no GL, so nothing is drawn into it.
package com.badlogic.gdx.graphics.g2d;

public class a_2 {
}
