// Stand-in for libGDX's GdxRuntimeException under its obfuscated name: the served one.
package com.badlogic.gdx.utils;

public class g extends GdxRuntimeException {
    public g(String message) {
        super(message);
    }

    public g(String message, Throwable cause) {
        super(message, cause);
    }
}
