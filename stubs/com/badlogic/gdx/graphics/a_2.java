// Stand-in for libGDX's Camera under its obfuscated name: position a, viewport size j by k, a() updates,
// a(screen, x, y, width, height) unprojects. Hands on to the served OrthographicCamera for the matrices.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.g_2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.k;

public class a_2 {
    public final k a = new k();
    public float j, k;
    public final OrthographicCamera camera = new OrthographicCamera();

    public void a() {
        camera.viewportWidth = j;
        camera.viewportHeight = k;
        camera.position.set(a.a, a.b, a.c);
        // No frustum: the served one projects through native code.
        camera.update(false);
        camera.invProjectionView.set(camera.combined).inv();
    }

    /** Screen y grows downwards from the top of the screen (g_2 graphics height). */
    public k a(k screen, float x, float y, float width, float height) {
        Vector3 world = new Vector3(2 * (screen.a - x) / width - 1, 2 * (g_2.b.c() - screen.b - y) / height - 1,
                2 * screen.c - 1).prj(camera.invProjectionView);
        return screen.a(world.x, world.y, world.z);
    }
}
