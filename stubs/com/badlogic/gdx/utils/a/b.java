// Stand-in for libGDX's AsyncResult under its obfuscated name: the future of a submitted task.
package com.badlogic.gdx.utils.a;

import java.util.concurrent.Future;

public class b<T> {
    private final Future<T> future;

    b(Future<T> future) {
        this.future = future;
    }
}
