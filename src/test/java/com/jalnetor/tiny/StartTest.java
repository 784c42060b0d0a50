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
        // other tests may have left the title already
        GameHarness.onGame(() -> {
            TinyGame.switchStage(emStage.MAIN);
            GameConfig.newGift = 0;
        });
        GameHarness.tap(360, 300);
        assertTrue(game.mainScreen.popupNewGift);
        // the gift's confirm asks to pay; unpaid, the game goes on to the map
        GameHarness.tap(360, 420 + 124);
        GameHarness.waitUntil(() -> game.currentStage == emStage.MAP, 5000);
        assertEquals(Integer.valueOf(8), GameHarness.payRequests.get(GameHarness.payRequests.size() - 1));
        assertEquals(0, GameConfig.newGift);
    }
}
