// Stand-in for scene2d's Action under its obfuscated name: a(delta) acts on actor a and answers true when done;
// b() restarts it.
package com.badlogic.gdx.g.a;

public abstract class a_2 {
    public b_2 a;

    public abstract boolean a(float delta);

    public void b() {
    }
}
