// Stand-in for libGDX's Array under its obfuscated name; hands on to the served Array: a(i) get, a(item) add, d() clear.
package com.badlogic.gdx.utils;

public class a_2<T> extends Array<T> {
    public a_2() {
    }

    public a_2(Array<? extends T> array) {
        super(array);
    }

    public T a(int index) {
        return get(index);
    }

    public void a(T value) {
        add(value);
    }

    public void d() {
        clear();
    }
}
