package com.jalnetor.tiny;

/**
 * A point of a route or of the path, in world units.
 */
public final class PathPoint {
    public final float x;
    public final float y;

    /**
     * @param z depth, not used by the flat track
     */
    public PathPoint(float x, float y, double z) {
        this.x = x;
        this.y = y;
    }
}
