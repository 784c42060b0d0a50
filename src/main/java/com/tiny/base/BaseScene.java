package com.tiny.base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An on-screen part of a screen: an actor that draws itself and takes touches in world
 * coordinates.
 */
public abstract class BaseScene extends Actor {

    /**
     * Moves the part so that its center is at x, y.
     */
    public void setCenter(float x, float y) {
        setX(x - getWidth() / 2);
        setY(y - getHeight() / 2);
    }

    public float getCenterX() {
        return getX() + getWidth() / 2;
    }

    public float getCenterY() {
        return getY() + getHeight() / 2;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        render(batch, parentAlpha);
    }

    public abstract void render(Batch batch, float delta);

    public abstract boolean touchDown(Vector3 touchPoint);

    public abstract boolean touchUp(Vector3 touchPoint);

    public abstract boolean touchDragged(Vector3 touchPoint);

    public abstract void dispose();
}
