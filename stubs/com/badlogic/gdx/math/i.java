// Stand-in for libGDX's Rectangle under its obfuscated name: the served Rectangle.
package com.badlogic.gdx.math;

public class i extends Rectangle {
}
