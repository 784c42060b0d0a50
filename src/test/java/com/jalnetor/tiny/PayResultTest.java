/*
 * Tests handlePayResult by setting payItemId and answering each payment directly, with no dialog
 * tap. It compares gold and five prop counts with their values before the payment, and with the
 * values saved under the keys in SAVED. reach() puts the game on a given screen through MAP, PLAY
 * and, for the shop, MENU. In the rows, ids 1 to 12 grant goods and close a dialog, 13 and 18
 * close every offer and set exitGift, 14 to 17 pass the level, and unpaid answers grant nothing.
 */
package com.jalnetor.tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tiny.core.GameConfig;
import java.util.Arrays;
import org.junit.Test;

public class PayResultTest {
    /**
     * Save keys in the order owned() reads the fields; the last count is read from superItem but
     * saved as super.
     */
    private static final String[] SAVED = {"gold", "color", "time", "bomb", "ioncon", "super"};

    private static int[] owned() {
        return new int[] {GameConfig.gold, GameConfig.color, GameConfig.time, GameConfig.bomb,
            GameConfig.ioncon, GameConfig.superItem};
    }

    /** answers the payment of id; the gold and props owned went up by added, and what was added is saved */
    private static void pay(TinyGame game, int id, boolean paid, int... added) {
        // An empty added means nothing should change; otherwise added[i] is the expected gain of
        // owned()[i].
        int[] expected = owned();
        game.payItemId = id;
        game.handlePayResult(paid);
        int[] now = owned();
        for (int i = 0; i < 6; i++) {
            expected[i] += added.length > 0 ? added[i] : 0;
            // Saves are checked only for paid answers, and gold's save only when gold was added.
            if (paid && (i > 0 || added[0] > 0)) {
                assertEquals("id " + id + " " + SAVED[i], now[i], game.saveData.getLong(SAVED[i]));
            }
        }
        // Whole arrays are compared as strings, so a failure shows every count.
        assertEquals("id " + id, Arrays.toString(expected), Arrays.toString(now));
    }

    private static void reach(emStage stage, int level) {
        GameConfig.bigGift = 1;
        GameConfig.failLevel = -1;
        GameConfig.levelIndex = level;
        // Every route starts at MAP. MAIN and MAP stop there, SHOP goes by way of PLAY and MENU,
        // and the other screens go by way of PLAY.
        TinyGame.switchStage(emStage.MAP);
        if (stage == emStage.MAIN || stage == emStage.MAP) {
            TinyGame.switchStage(stage);
            return;
        }
        TinyGame.switchStage(emStage.PLAY);
        TinyGame.switchStage(stage == emStage.SHOP ? emStage.MENU : stage);
        TinyGame.switchStage(stage);
    }

    private static boolean anyOffer(TinyGame game) {
        GiftBagDialog result = game.finishScreen.promoDialog;
        // True if any screen's offer is up: the flag on MAIN, a dialog elsewhere, and the finish
        // screen's dialog only if it exists.
        return game.mainScreen.popupExit || game.mapScreen.dialog.isVisible() || game.playScreen.popupLimited.isVisible()
            || game.menuScreen.dialog.isVisible() || game.shopScreen.limitedDialog.isVisible()
            || result != null && result.isVisible();
    }

    @Test
    public void eachPaidItemGrantsItsGoldAndPropsAndClosesItsDialog() throws Exception {
        TinyGame game = GameHarness.start();
        // in the shop (0) or in play (1): id, gold, each prop, the fifth prop, the dialog it closes
        int[][] rows = {{0, 1, 400, 0, 0, 0}, {0, 2, 800, 0, 0, 0}, {0, 3, 2000, 0, 0, 0}, {0, 4, 0, 0, 0, -1},
            {0, 5, 0, 0, 0, -1}, {0, 6, 0, 0, 0, -1}, {0, 9, 0, 1, 1, 0}, {0, 10, 0, 5, 5, 0}, {1, 10, 0, 5, 5, 2},
            {0, 7, 600, 1, 1, 1}, {0, 8, 600, 1, 1, 1}, {0, 11, 600, 1, 1, 1}, {1, 12, 50, 2, 2, 3}};
        // The columns are screen, id, gold, one count each for color, time, bomb and ioncon, the
        // superItem count, and an index into dialogs or -1. For example, row {0, 7, 600, 1, 1, 1}
        // pays item 7 in the shop for 600 gold and one of each prop, and closes newbieDialog.
        GameHarness.onGame(() -> {
            for (int[] r : rows) {
                String what = "id " + r[1];
                reach(r[0] == 0 ? emStage.SHOP : emStage.PLAY, 1);
                GiftBagDialog[] dialogs = {game.shopScreen.buyGoldDialog, game.shopScreen.newbieDialog,
                    game.playScreen.popupItems, game.playScreen.popupBigGift};
                GiftBagDialog dialog = r[5] < 0 ? null : dialogs[r[5]];
                if (dialog != null) {
                    dialog.setVisible(true);
                }
                // Both gift flags start at 0, in memory and in the save, so the check below sees
                // only what this payment set.
                GameConfig.newGift = GameConfig.bigGift = 0;
                game.saveData.put("newgift", 0);
                game.saveData.put("biggift", 0);
                pay(game, r[1], true, r[2], r[3], r[3], r[3], r[3], r[4]);
                assertFalse(what, dialog != null && dialog.isVisible());
                // Only the newbie dialog's row sets newGift, and only the big gift's row sets
                // bigGift, both in GameConfig and in saveData; for id 7 the four digits read 1010.
                int newGift = r[5] == 1 ? 1 : 0;
                int bigGift = r[5] == 3 ? 1 : 0;
                assertEquals(what, "" + newGift + bigGift + newGift + bigGift, "" + GameConfig.newGift
                    + GameConfig.bigGift + game.saveData.getLong("newgift") + game.saveData.getLong("biggift"));
            }
            return null;
        });
    }

    @Test
    public void theLimitedOfferAndTheExitGiftCloseOnEveryScreenAndOnlyTheExitGiftExits() throws Exception {
        TinyGame game = GameHarness.start();
        for (int id : new int[] {13, 18}) {
            for (emStage stage : new emStage[] {emStage.MAIN, emStage.MAP, emStage.PLAY, emStage.MENU,
                    emStage.SHOP, emStage.FINISH}) {
                // exitGift is set to 0 so that the back key shows an offer.
                GameConfig.exitGift = 0;
                GameHarness.onGame(() -> reach(stage, 1));
                GameHarness.key(4);
                assertTrue(GameHarness.onGame(() -> anyOffer(game)));
                int exits = GameHarness.exits;
                GameHarness.onGame(() -> {
                    game.saveData.put("exitgift", 0);
                    // Both ids add 200 gold, 2 of each of four props and 3 of the fifth, close
                    // every offer and set exitGift to 1 in memory and in the save.
                    pay(game, id, true, 200, 2, 2, 2, 2, 3);
                    assertFalse(stage.name(), anyOffer(game));
                    assertEquals(1, GameConfig.exitGift);
                    assertEquals(1, game.saveData.getLong("exitgift"));
                    GameConfig.exitGift = 0;
                });
                // Only id 13 asks the dialog handler to exit the game.
                assertEquals(exits + (id == 13 ? 1 : 0), GameHarness.exits);
            }
        }
    }

    @Test
    public void theOnePassItemsPassTheLevelWithItsRewardScore() throws Exception {
        TinyGame game = GameHarness.start();
        // id, level, units of its score (every third level but the first has 26, the others 25)
        for (int[] r : new int[][] {{14, 3, 26}, {15, 2, 25}, {16, 0, 25}, {17, 6, 26}}) {
            // Each row holds an id, a level and a multiplier, and rewardAmount must equal the
            // level's scoreUnits entry times that multiplier; for example, id 14 on level 3 gives
            // 26 units. Id 17 answers popupRestore and also marks the level cleared, while the
            // others answer popupReward. Every id sets fastMode.
            GameHarness.onGame(() -> {
                reach(emStage.PLAY, r[1]);
                GiftBagDialog dialog = r[0] == 17 ? game.playScreen.popupRestore : game.playScreen.popupReward;
                dialog.setVisible(true);
                pay(game, r[0], true, 0, 0, 0, 0, 0, 0);
                assertEquals((Integer) game.levelData.scoreUnits.get(r[1]) * r[2], GameConfig.rewardAmount);
                assertTrue(game.playScreen.fastMode);
                assertEquals(r[0] == 17, game.playScreen.levelCleared);
                assertFalse(dialog.isVisible());
            });
        }
    }

    @Test
    public void unpaidAnswersGrantNothingAndTheUnpaidNewbieGiftGoesOnToTheMap() throws Exception {
        TinyGame game = GameHarness.start();
        GameHarness.onGame(() -> {
            reach(emStage.SHOP, 1);
            GameConfig.newGift = GameConfig.exitGift = 0;
            // Every id from 1 to 17 answered unpaid leaves the counts, the gift flags and the
            // stage unchanged.
            for (int id = 1; id <= 17; id++) {
                pay(game, id, false);
                assertEquals(emStage.SHOP, game.currentStage);
            }
            assertEquals(0, GameConfig.newGift + GameConfig.exitGift);
            reach(emStage.MAIN, 1);
            game.mainScreen.popupNewGift = true;
            // An unpaid newbie gift on MAIN still clears its popup and moves on to the map.
            pay(game, 8, false);
            assertFalse(game.mainScreen.popupNewGift);
            assertEquals(emStage.MAP, game.currentStage);
            return null;
        });
    }
}
