package com.jalnetor.tiny;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.ArrayMap;
import com.tiny.base.BaseScene;

/**
 * A ball of the chain, of the gun or in flight. Its picture is the frame named by its colour index
 * in a PlistAtlas: "ball2" for the plain colours, "bomb" and "colorball" for the two special balls.
 */
public final class Ball extends BaseScene {
    /** width and height of a ball, in world units */
    static final float SIZE = 48;

    // the atlases are read once and shared by every ball
    private static final ArrayMap<String, PlistAtlas> atlases = new ArrayMap<String, PlistAtlas>();

    private TextureRegion frame = null;
    private int colorValue = 0;
    private int pathIndex = 0;
    private Status status = Status.STATIC;

    public Ball(float x, float y, EmBallColor color) {
        this(x, y, color, atlasFor(color.getValue()));
    }

    public Ball(float x, float y, EmBallColor color, String atlasName) {
        super();
        super.setName("ball");
        setSize(SIZE, SIZE);
        setCenter(x, y);
        colorValue = color.getValue();
        frame = atlas(atlasName).getFrame(String.valueOf(colorValue));
    }

    private static String atlasFor(int value) {
        if (EmBallColor.BLACK.getValue() == value) {
            return "bomb";
        } else if (EmBallColor.COLOR.getValue() == value) {
            return "colorball";
        }
        return "ball2";
    }

    private static PlistAtlas atlas(String name) {
        PlistAtlas atlas = atlases.get(name);
        if (atlas == null) {
            atlas = new PlistAtlas(name);
            atlases.put(name, atlas);
        }
        return atlas;
    }

    public int getPathIndex() {
        return pathIndex;
    }

    public void setPathIndex(int index) {
        pathIndex = index;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getColorValue() {
        return colorValue;
    }

    /**
     * Gives the ball another colour, and the frame of that colour from the atlas that holds it.
     */
    public void setColorValue(int value) {
        colorValue = value;
        frame = atlas(atlasFor(value)).getFrame(String.valueOf(value));
    }

    /**
     * Hides the ball, gone from the chain.
     */
    public void onRemoved() {
        setVisible(false);
    }

    @Override
    public void render(Batch batch, float delta) {
        batch.draw(frame, getX(), getY(), getWidth(), getHeight());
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

    /**
     * Nothing to free: the frames belong to the shared atlases, their textures to the assets.
     */
    @Override
    public void dispose() {
    }
}
