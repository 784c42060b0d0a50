/*
 * Checks how TinyGame.switchStage layers screens. Reflection reads the private screenStack, an
 * ArrayMap keyed by emStage. The keys are compared bottom first with the expected list, and the
 * top entry's value must hold the input. The first test walks a player's path through the stages;
 * the second checks that switching to the current stage, or switching while assets are unloaded,
 * leaves everything as it was.
 */
package com.jalnetor.tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ArrayMap;
import com.tiny.core.GameConfig;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;

public class StageStackTest {

    /** switches and checks the screens drawn, bottom first, and the one with the input */
    private static void switchTo(TinyGame game, emStage stage, emStage... drawn) throws Exception {
        TinyGame.switchStage(stage);
        Field field = TinyGame.class.getDeclaredField("screenStack");
        field.setAccessible(true);
        ArrayMap<?, ?> stack = (ArrayMap<?, ?>) field.get(game);
        // The keys array can be longer than size, so only the first size entries are compared.
        assertEquals(Arrays.asList(drawn), Arrays.asList(Arrays.copyOf(stack.keys, stack.size)));
        // The last entry is the top screen, which must own the input.
        assertSame(stack.getValueAt(stack.size - 1), Gdx.input.getInputProcessor());
    }

    @Test
    public void theScreensStackAsThePlayerGoesAndTheMapAndTitleClearThem() throws Exception {
        TinyGame game = GameHarness.start();
        GameHarness.onGame(() -> {
            GameConfig.levelIndex = 1;
            TinyGame.switchStage(emStage.MAIN);
            switchTo(game, emStage.MAP, emStage.MAP);
            switchTo(game, emStage.PLAY, emStage.PLAY);
            switchTo(game, emStage.MENU, emStage.PLAY, emStage.MENU);
            switchTo(game, emStage.SHOP, emStage.PLAY, emStage.MENU, emStage.SHOP);
            switchTo(game, emStage.MENU, emStage.PLAY, emStage.MENU);
            switchTo(game, emStage.PLAY, emStage.PLAY);
            // FINISH stacks over PLAY just as MENU does, and SHOP can open over either.
            switchTo(game, emStage.FINISH, emStage.PLAY, emStage.FINISH);
            switchTo(game, emStage.SHOP, emStage.PLAY, emStage.FINISH, emStage.SHOP);
            switchTo(game, emStage.FINISH, emStage.PLAY, emStage.FINISH);
            // Returning to the title clears the whole stack.
            switchTo(game, emStage.MAIN, emStage.MAIN);
            switchTo(game, emStage.MAP, emStage.MAP);
            return null;
        });
    }

    @Test
    public void switchingToTheCurrentStageOrBeforeTheAssetsAreLoadedDoesNothing() throws Exception {
        TinyGame game = GameHarness.start();
        GameHarness.onGame(() -> {
            GameConfig.levelIndex = 1;
            TinyGame.switchStage(emStage.MAP);
            TinyGame.switchStage(emStage.PLAY);
            switchTo(game, emStage.MENU, emStage.PLAY, emStage.MENU);
            // Repeating MENU leaves the stack as it was.
            switchTo(game, emStage.MENU, emStage.PLAY, emStage.MENU);
            // The repeated switch also leaves previousStage at PLAY rather than MENU.
            assertEquals(emStage.PLAY, game.previousStage);
            game.assetsLoaded = false; // as while loading; the next frame sets it again
            try {
                switchTo(game, emStage.MAP, emStage.PLAY, emStage.MENU);
            } finally {
                game.assetsLoaded = true;
            }
            // The refused switch kept MENU as the current stage.
            assertEquals(emStage.MENU, game.currentStage);
            return null;
        });
    }
}
