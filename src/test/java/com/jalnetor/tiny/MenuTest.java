/*
 * Walks through the pause menu's four buttons from a running level. After each tap it checks the
 * stage and the screen that receives input, and after continue and restart it also checks the
 * score.
 */
package com.jalnetor.tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ScreenUtils;
import com.tiny.core.GameConfig;
import java.util.Arrays;
import org.junit.Test;

public class MenuTest {

    private static void expect(TinyGame g, emStage stage, Object screen) throws Exception {
        assertEquals(stage, g.currentStage);
        // The input processor is read on the game's thread.
        assertSame(screen, GameHarness.onGame(() -> Gdx.input.getInputProcessor()));
    }

    /** the colour drawn at a world point */
    private static byte[] pixel(TinyGame g, float x, float y) throws Exception {
        // Renders a frame first, so the read shows the current screen. The world point is scaled
        // to the back buffer, so with a buffer 360 wide x 40 becomes 20.
        return GameHarness.onGame(() -> {
            g.render();
            return ScreenUtils.getFrameBufferPixels((int) (x * Gdx.graphics.getBackBufferWidth() / 720),
                    (int) (y * Gdx.graphics.getBackBufferHeight() / 1280), 1, 1, false);
        });
    }

    @Test
    public void thePauseMenuContinuesRestartsOpensTheShopAndLeavesForTheMap() throws Exception {
        TinyGame g = GameHarness.start();
        GameHarness.onGame(() -> {
            TinyGame.switchStage(emStage.MAP);
            GameConfig.teaching = false; // a shop without the tutorial's hand
            // The shop is rebuilt after teaching is cleared, so it is built with the new flag.
            g.shopScreen = new ShopScreen();
            GameConfig.levelIndex = 2;
            TinyGame.switchStage(emStage.PLAY);
        });
        // A popup may be up at the start of the level; it is closed first so that the pause tap
        // reaches the play screen.
        if (GameHarness.onGame(() -> g.playScreen.getActivePopupIndex()) != -1) {
            GameHarness.tap(592, 840); // the start's offer, closed
        }
        GameHarness.onGame(() -> GameConfig.score = 123);
        GameHarness.tap(60, 1220); // pause
        expect(g, emStage.MENU, g.menuScreen);
        // Continue keeps the score that was set before pausing.
        GameHarness.tap(168, 657); // continue
        expect(g, emStage.PLAY, g.playScreen);
        assertEquals(123, GameConfig.score);

        GameHarness.tap(60, 1220);
        GameHarness.tap(291, 657); // restart
        expect(g, emStage.PLAY, g.playScreen);
        assertEquals(0, GameConfig.score);

        // The menu is reached directly here, since restart left the game in PLAY.
        GameHarness.onGame(() -> TinyGame.switchStage(emStage.MENU));
        GameHarness.tap(421, 657); // shop
        expect(g, emStage.SHOP, g.shopScreen);
        byte[] shop = pixel(g, 40, 1020); // the shop's window, beside the menu
        GameHarness.tap(360, 150); // outside the shop's window
        expect(g, emStage.MENU, g.menuScreen);
        // The same pixel must change once the shop is left.
        assertFalse(Arrays.equals(shop, pixel(g, 40, 1020))); // no longer drawn
        GameHarness.tap(546, 657); // map
        expect(g, emStage.MAP, g.mapScreen);
    }
}
