package com.jalnetor.tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tiny.core.GameConfig;
import org.junit.Test;

public class StartTest {

    @Test
    public void startsLoadsAndLeavesTheTitleThroughTheNewbieGiftForTheMap() throws Exception {
        TinyGame game = GameHarness.start();
        assertTrue(GameHarness.onGame(() -> game.assetsLoaded));
        assertEquals(emStage.MAIN, game.currentStage);
        GameHarness.tap(360, 300);
        assertTrue(game.mainScreen.popupNewGift);
        GameHarness.tap(360, 420 + 124);
        GameHarness.waitUntil(() -> game.currentStage == emStage.MAP, 5000);
        assertEquals(Integer.valueOf(8), GameHarness.payRequests.get(0));
        assertEquals(0, GameConfig.newGift);
    }
}
