/*
 * Turns each raw touch into a world point and hands it to the stage's parts. The 720 x 1280 world
 * is stretched over the whole window. Each touch method unprojects the window point through the
 * camera, then calls the same method on every visible BaseScene actor. The touch methods don't
 * call the Stage versions, so the stage's own hit-test events never fire. They always return
 * false, leaving the touch unconsumed.
 */
package com.tiny.base;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * A screen: a stage over the 720 x 1280 world that fills the window and hands each touch to its
 * visible parts.
 */
public class BaseScreen extends Stage {

    public BaseScreen() {
        super(new StretchViewport(720, 1280));
    }

    /**
     * Draws the stage.
     */
    public void render() {
        // The viewport is applied before drawing so the camera's projection matches the current
        // window size.
        getViewport().apply();
        draw();
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        Vector3 touchPoint = unprojectTouch(x, y);
        // Every visible part gets the touch, even where parts overlap, and their return values are
        // ignored.
        for (Actor actor : getActors()) {
            if (actor instanceof BaseScene && actor.isVisible()) {
                ((BaseScene) actor).touchDown(touchPoint);
            }
        }
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        Vector3 touchPoint = unprojectTouch(x, y);
        for (Actor actor : getActors()) {
            if (actor instanceof BaseScene && actor.isVisible()) {
                ((BaseScene) actor).touchUp(touchPoint);
            }
        }
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        Vector3 touchPoint = unprojectTouch(x, y);
        for (Actor actor : getActors()) {
            if (actor instanceof BaseScene && actor.isVisible()) {
                ((BaseScene) actor).touchDragged(touchPoint);
            }
        }
        return false;
    }

    private Vector3 unprojectTouch(int x, int y) {
        return getCamera().unproject(new Vector3(x, y, 0));
    }
}
