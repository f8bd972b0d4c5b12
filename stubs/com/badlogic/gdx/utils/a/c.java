// Stand-in for libGDX's AsyncTask under its obfuscated name: d() does the work.
package com.badlogic.gdx.utils.a;

public interface c<T> {
    T d();
}
