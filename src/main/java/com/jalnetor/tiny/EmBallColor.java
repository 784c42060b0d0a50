package com.jalnetor.tiny;

/**
 * The colours of the balls. Index 0 is never dealt; 1 to 7 are the plain colours, then the bomb
 * ball and the rainbow ball.
 */
public enum EmBallColor {
    NONE, RED, YELLOW, BLUE, GREEN, PURPLE, ORANGE, WHITE,
    /** the bomb ball (超级炸弹) */
    BLACK,
    /** the rainbow ball (魔幻彩球): it takes the colour of the ball it hits */
    COLOR;

    /**
     * @return the index into values()
     */
    public int getValue() {
        return ordinal();
    }
}
