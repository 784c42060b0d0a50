package com.tiny.core;

import com.badlogic.gdx.utils.Array;
import com.jalnetor.tiny.TinyGame;

/**
 * The game's state, shared by every screen. The values here are those of a new game; TinyGame
 * saves them on a new save and reads them back from the save after.
 */
public final class GameConfig {
    public static TinyGame game = null;

    /** level being played, and the highest level opened */
    public static int levelIndex = 0;
    public static int passedLevel = 0;
    public static int totalStar = 0;
    public static int[] starCounts = new int[37];
    public static int[] levelScores = new int[37];
    public static int score = 0;
    public static int gold = 0;
    public static int cheapestCost = 0;

    /** upgrade levels bought in the shop */
    public static int gunLevel = 0;
    public static int backwardLevel = 0;
    public static int pointLevel = 0;
    public static int coinLevel = 0;

    /** props owned */
    public static int color = 0;
    public static int time = 0;
    public static int bomb = 0;
    public static int ioncon = 0;
    public static int superItem = 0;

    /** 1 once the gift was bought */
    public static int exitGift = 0;
    public static int newGift = 0;
    public static int bigGift = 0;

    /** the tutorial still runs */
    public static boolean teaching = true;
    public static boolean soundOn = true;
    public static boolean musicOn = true;

    public static int mode = 0;
    public static int difficulty = 0;
    public static boolean shortTrack = false;
    public static int aimGuideStep = 0;
    public static int failCount = 0;
    /** the level failed last, -1 for none */
    public static int failLevel = -1;
    public static int rewardAmount = 0;
    /** width of a character, to center text */
    public static int charWidth = 20;
    public static int signInDays = 0;
    public static int year = 0;
    public static int month = 0;
    public static int date = 0;

    /** share of the path that the chain runs in fast, per mode */
    public static Array<Float> speedUpRatios = Array.with(0.25f);
}
