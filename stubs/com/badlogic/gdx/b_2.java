// Stand-in for libGDX's ApplicationAdapter under its obfuscated name: create a(), resize a(w, h), render b(),
// pause c(), resume d(), dispose e(); each does nothing until overridden.
package com.badlogic.gdx;

public abstract class b_2 {
    public void a() {
    }

    public void a(int width, int height) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
