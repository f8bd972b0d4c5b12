// Stand-in for libGDX's AndroidApplicationConfiguration under its obfuscated name: the defaults, nothing to set.
package com.badlogic.gdx.c.a;

public class b {
}
