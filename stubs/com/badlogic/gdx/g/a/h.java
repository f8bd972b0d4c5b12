// Stand-in for scene2d's Stage under its obfuscated name: b(actor) adds an actor, b() acts them all for the frame's
// delta, a() draws them into one batch, e() clears and c() disposes.
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.g_2;
import com.badlogic.gdx.utils.Array;

public class h {
    private final Array<b_2> actors = new Array<>();
    private final com.badlogic.gdx.graphics.g2d.a_2 batch = new com.badlogic.gdx.graphics.g2d.a_2();

    public void b(b_2 actor) {
        actors.add(actor);
    }

    public void b() {
        for (int i = 0; i < actors.size; i++) actors.get(i).a(g_2.b.f());
    }

    public void a() {
        for (int i = 0; i < actors.size; i++) actors.get(i).a(batch, 1f);
    }

    public void e() {
        actors.clear();
    }

    public void c() {
        actors.clear();
    }
}
