package com.jalnetor.tiny;

import static com.tiny.core.GameConfig.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.Gdx;
import org.junit.Test;

public class TutorialTest {

    @Test
    public void theHandsLeadFromTheFirstResultToTheFirstUpgradeWhichEndsTeaching() throws Exception {
        TinyGame g = GameHarness.start();
        GameHarness.onGame(() -> {
            // a result out of teaching drops any hand an earlier one left
            TinyGame.switchStage(emStage.MAP);
            teaching = false;
            levelIndex = 0;
            TinyGame.switchStage(emStage.PLAY);
            TinyGame.switchStage(emStage.FINISH);
            TinyGame.switchStage(emStage.MAP);
            // a new player: still taught, with the shop as it is built then
            teaching = true;
            aimGuideStep = 0;
            exitGift = 0;
            failLevel = -1;
            gunLevel = 0;
            backwardLevel = 0;
            g.shopScreen = new ShopScreen();
            TinyGame.switchStage(emStage.PLAY);
            g.playScreen.levelCleared = true;
            score = 100;
            TinyGame.switchStage(emStage.FINISH);
            gold = 100;
        });
        GameHarness.tap(184, 400); // the map button, outside the hand's mark
        assertEquals(emStage.FINISH, g.currentStage);
        GameHarness.tap(345, 480); // the hand's mark over the shop button
        assertEquals(emStage.SHOP, g.currentStage);

        GameHarness.tap(541, 726); // the second upgrade, outside the hand's mark
        GameHarness.tap(360, 150); // outside the window
        assertEquals(emStage.SHOP, g.currentStage);
        assertEquals(0, backwardLevel);
        assertEquals(100, gold);
        GameHarness.tap(541, 843); // the mark, over the first upgrade
        assertEquals(1, gunLevel);
        assertEquals(80, gold);
        assertFalse(teaching);
        assertEquals(0, Gdx.app.getPreferences("GameDatas").getLong("teach"));

        if (GameHarness.onGame(() -> g.shopScreen.newbieDialog != null && g.shopScreen.newbieDialog.isVisible())) {
            GameHarness.tap(592, 840); // the newbie gift the first upgrade offers, closed
        }
        GameHarness.tap(360, 150);
        assertEquals(emStage.FINISH, g.currentStage);
    }
}
