package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Array;

/**
 * The balls of the chain, from the head (index 0, furthest along the path) to the tail.
 */
public final class BallList {
    private final Array<Ball> items = new Array<Ball>();

    public int size() {
        return items.size;
    }

    public Ball get(int index) {
        return items.get(index);
    }

    public void remove(int index) {
        items.removeIndex(index);
    }

    void add(Ball ball) {
        items.add(ball);
    }

    void insert(int index, Ball ball) {
        items.insert(index, ball);
    }

    /**
     * @return the index of the ball, or -1 when it is not in the chain
     */
    int indexOf(Ball ball) {
        return items.indexOf(ball, true);
    }

    void clear() {
        items.clear();
    }
}
