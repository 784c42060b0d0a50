/*
 * Checks the back key on six screens. With exitGift at 0, the key must show that screen's limited
 * offer. Its confirm button requests payment of item 18, its close button leaves the screen as it
 * was, and either answer must hide the offer and ask the EXIT question exactly once. With exitGift
 * at 1, the question comes at once and no offer shows. Keycode 4 is libGDX's BACK key, and
 * confirms and payRequests are the harness's record of what the game asked its dialog handler.
 */
package com.jalnetor.tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tiny.core.GameConfig;
import org.junit.Test;

public class BackKeyTest {
    private static final String EXIT = "确认退出吗？";
    /**
     * The order in which both tests visit the screens; SHOP is reached through MENU.
     */
    private static final emStage[] SCREENS = {
        emStage.MAIN, emStage.MAP, emStage.PLAY, emStage.MENU, emStage.SHOP, emStage.FINISH};

    /** reaches a screen, its offer hidden, and presses the back key */
    private static void back(TinyGame game, emStage screen, int exitGift) throws Exception {
        // Runs on the game's thread. Every visit starts from MAP, reaches SHOP by way of PLAY and
        // MENU and the other screens by way of PLAY, then hides popupExit and every offer, so that
        // the back key alone can show one.
        GameHarness.onGame(() -> {
            GameConfig.exitGift = exitGift;
            GameConfig.bigGift = GameConfig.levelIndex = 1;
            GameConfig.failLevel = -1;
            TinyGame.switchStage(emStage.MAP);
            if (screen == emStage.MAIN) {
                TinyGame.switchStage(emStage.MAIN);
                game.mainScreen.popupNewGift = false;
            } else if (screen != emStage.MAP) {
                TinyGame.switchStage(emStage.PLAY);
                TinyGame.switchStage(screen == emStage.SHOP ? emStage.MENU : screen);
                TinyGame.switchStage(screen);
            }
            game.mainScreen.popupExit = false;
            for (GiftBagDialog offer : new GiftBagDialog[] {game.mapScreen.dialog, game.playScreen.popupLimited,
                    game.menuScreen.dialog, game.shopScreen.limitedDialog, game.finishScreen.promoDialog}) {
                if (offer != null) {
                    offer.setVisible(false);
                }
            }
        });
        // Checked off the game's thread after onGame has returned, so the switches have finished.
        assertEquals(screen, game.currentStage);
        GameHarness.key(4);
    }

    private static boolean offerShown(TinyGame game) {
        GiftBagDialog result = game.finishScreen.promoDialog;
        // MAIN marks its offer with the popupExit flag rather than a dialog, and the finish
        // screen's offer may be null.
        switch (game.currentStage) {
            case MAIN: return game.mainScreen.popupExit;
            case MAP: return game.mapScreen.dialog.isVisible();
            case PLAY: return game.playScreen.popupLimited.isVisible();
            case MENU: return game.menuScreen.dialog.isVisible();
            case SHOP: return game.shopScreen.limitedDialog.isVisible();
            default: return result != null && result.isVisible();
        }
    }

    /** taps a button of the offer, asked: then the offer is hidden and the exit question asked */
    private static void answer(TinyGame game, Button button, int pays) throws Exception {
        int asked = GameHarness.confirms.size();
        assertTrue(offerShown(game));
        GameHarness.tap(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2);
        // Waits because the harness hands the pay result back through postRunnable, so the offer
        // can close on a later frame.
        GameHarness.waitUntil(() -> !offerShown(game), 2000);
        // Exactly one new question, and by now payRequests must hold pays entries in all.
        assertEquals(asked + 1, GameHarness.confirms.size());
        assertEquals(EXIT, GameHarness.confirms.get(asked));
        assertEquals(pays, GameHarness.payRequests.size());
    }

    @Test
    public void theBackKeyShowsTheLimitedOfferWhoseAnswersLeadToTheExitQuestion() throws Exception {
        TinyGame game = GameHarness.start();
        // The map's offer buttons serve as tap targets for every screen's offer.
        GiftBagDialog layout = game.mapScreen.dialog; // every offer has this layout
        for (emStage screen : SCREENS) {
            int pays = GameHarness.payRequests.size();
            back(game, screen, 0);
            // After confirm the total has grown by one, and the new request is for item 18.
            answer(game, layout.confirmButton, pays + 1); // unpaid
            assertEquals(Integer.valueOf(18), GameHarness.payRequests.get(pays));
            GameHarness.key(4);
            // Close adds no request, so the total stays at pays + 1.
            answer(game, layout.closeButton, pays + 1);
            assertEquals(screen, game.currentStage);
        }
    }

    @Test
    public void onceTheOfferIsBoughtTheBackKeyAsksTheExitQuestion() throws Exception {
        TinyGame game = GameHarness.start();
        try {
            for (emStage screen : SCREENS) {
                int asked = GameHarness.confirms.size();
                back(game, screen, 1);
                assertFalse(screen.name(), offerShown(game));
                assertEquals(asked + 1, GameHarness.confirms.size());
                assertEquals(EXIT, GameHarness.confirms.get(asked));
            }
        } finally {
            // GameConfig is static and the game is shared by every test, so exitGift is put back
            // to 0 even when an assertion fails.
            GameConfig.exitGift = 0;
        }
    }
}
