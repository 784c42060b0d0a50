package com.jalnetor.tiny;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector3;
import com.tiny.base.BaseScene;
import com.tiny.core.GameConfig;

/**
 * The tutorial's pointing hand over a target rectangle.
 */
public final class Guide extends BaseScene {
    private Texture hand = null;

    public Guide() {
        hand = GameConfig.game.assets.get("icon/hand.png", Texture.class);
    }

    /**
     * Hides the guide until show is called.
     */
    public void reset() {
        setVisible(false);
    }

    public void show() {
        setVisible(true);
    }

    /**
     * @return true when the point lies inside the target rectangle
     */
    public boolean contains(Vector3 point) {
        return point.x >= getX() && point.x <= getX() + getWidth()
                && point.y >= getY() && point.y <= getY() + getHeight();
    }

    @Override
    public void render(Batch batch, float delta) {
        // the hand points from below right at the target's center
        batch.draw(hand, getCenterX(), getCenterY() - hand.getHeight());
    }

    @Override
    public boolean touchDown(Vector3 touchPoint) {
        return false;
    }

    @Override
    public boolean touchUp(Vector3 touchPoint) {
        return false;
    }

    @Override
    public boolean touchDragged(Vector3 touchPoint) {
        return false;
    }

    @Override
    public void dispose() {
    }
}
