// Stand-in for libGDX's Disposable under its obfuscated name: c() disposes.
package com.badlogic.gdx.utils;

public interface d {
    void c();
}
