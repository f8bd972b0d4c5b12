// Stand-in for scene2d's Stage, before the served one on the class path: addActor adds an actor, act() acts them all
// for the frame's delta, draw() draws them, clear() clears and dispose() disposes. There is no GL and so no batch:
// the actors draw into none.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;

public class Stage {
    private final Array<Actor> actors = new Array<>();

    public void addActor(Actor actor) {
        actors.add(actor);
    }

    public void act() {
        for (int i = 0; i < actors.size; i++) actors.get(i).act(Gdx.graphics.getDeltaTime());
    }

    public void draw() {
        for (int i = 0; i < actors.size; i++) actors.get(i).draw(null, 1f);
    }

    public void clear() {
        actors.clear();
    }

    public void dispose() {
        actors.clear();
    }
}
