package com.jalnetor.tiny;

/**
 * The stages the game switches between.
 */
public enum emStage {
    MAIN, MENU, SHOP, PLAY, RESET, FINISH, MAP
}
