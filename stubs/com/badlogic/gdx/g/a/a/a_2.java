// Stand-in for scene2d's Actions under its obfuscated name: a(x, y, duration) moves to, a(count, action) repeats,
// a(action) repeats forever.
package com.badlogic.gdx.g.a.a;

public class a_2 {
    public static d a(float x, float y, float duration) {
        d move = new d();
        move.c(x);
        move.d(y);
        move.e(duration);
        return move;
    }

    public static com.badlogic.gdx.g.a.a_2 a(int count, com.badlogic.gdx.g.a.a_2 action) {
        return new Repeat(count, action);
    }

    public static com.badlogic.gdx.g.a.a_2 a(com.badlogic.gdx.g.a.a_2 action) {
        return new Repeat(-1, action);
    }

    static class Repeat extends com.badlogic.gdx.g.a.a_2 {
        private final int count;
        private final com.badlogic.gdx.g.a.a_2 action;
        private int done;

        Repeat(int count, com.badlogic.gdx.g.a.a_2 action) {
            this.count = count;
            this.action = action;
        }

        @Override
        public boolean a(float delta) {
            action.a = a;
            if (!action.a(delta)) return false;
            if (count >= 0 && ++done >= count) return true;
            action.b();
            return false;
        }

        @Override
        public void b() {
            done = 0;
            action.b();
        }
    }
}
