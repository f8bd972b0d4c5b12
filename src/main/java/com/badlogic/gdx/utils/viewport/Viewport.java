/*
 * Holds a world size, a camera and a screen rectangle in pixels, and ties them together: apply()
 * sets the GL viewport to that rectangle and gives the camera the world size, while unproject()
 * and calculateScissors() map through the same rectangle. Subclasses choose the rectangle in
 * update(). This base update only re-applies whichever rectangle was last set, so setScreenBounds
 * must run before it.
 */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.HdpiUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

public abstract class Viewport {
    private Camera camera;
    private float worldWidth;
    private float worldHeight;
    private int screenX;
    private int screenY;
    private int screenWidth;
    private int screenHeight;
    /**
     * Scratch vector reused on each unproject call instead of allocating a new one.
     */
    private final Vector3 tmp = new Vector3();

    public Camera getCamera() { return camera; }

    /**
     * Converts screen coordinates to world coordinates in place: the point is lifted to z = 1,
     * unprojected by the camera through this viewport's screen rectangle, and its x and y are
     * written back into the argument, which is also returned.
     */
    public Vector2 unproject(Vector2 worldCoords) {
        tmp.set(worldCoords.x, worldCoords.y, 1.0F);
        camera.unproject(tmp, screenX, screenY, screenWidth, screenHeight);
        worldCoords.set(tmp.x, tmp.y);
        return worldCoords;
    }

    public void setWorldSize(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    public void setScreenBounds(int screenX, int screenY, int screenWidth, int screenHeight) {
        this.screenX = screenX;
        this.screenY = screenY;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /**
     * Ignores both sizes it is given and only re-applies the current screen box; ScalingViewport
     * overrides this to compute the box first.
     */
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        apply(centerCamera);
    }

    public void setCamera(Camera camera) { this.camera = camera; }

    public void calculateScissors(Matrix4 projectionMatrix, Rectangle preDrawTmp, Rectangle preDrawScissors) {
        ScissorStack.calculateScissors(camera, screenX, screenY, screenWidth, screenHeight, projectionMatrix, preDrawTmp, preDrawScissors);
    }

    /**
     * The screen box must be set before this, because it is passed to HdpiUtils.glViewport. The
     * camera takes the world size, and centring places it at half the width and height.
     */
    public void apply(boolean centerCamera) {
        HdpiUtils.glViewport(screenX, screenY, screenWidth, screenHeight);
        camera.viewportWidth = worldWidth;
        camera.viewportHeight = worldHeight;
        if (centerCamera) {
            camera.position.set(worldWidth / 2.0F, worldHeight / 2.0F, 0.0F);
        }
        camera.update();
    }

    public float getWorldWidth() { return worldWidth; }

    public float getWorldHeight() { return worldHeight; }

    public int getScreenX() {
        return screenX;
    }

    public int getScreenY() {
        return screenY;
    }

    public int getScreenWidth() { return screenWidth; }

    public int getScreenHeight() { return screenHeight; }
}
