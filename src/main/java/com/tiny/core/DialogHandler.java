package com.tiny.core;

/**
 * The platform's dialogs and payments, handed in by the program that starts the game.
 */
public interface DialogHandler {

    /**
     * Asks the player the question; a yes exits the game.
     */
    void showConfirm(String text);

    /**
     * Asks to pay price for item id; the answer comes back through TinyGame.handlePayResult.
     */
    void showPayDialog(int price, int id);

    void exitGame();
}
