/*
 * Drives the map screen with presses in world coordinates, then checks which stage follows and
 * which level ends up in GameConfig.levelIndex.
 */
package com.jalnetor.tiny;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.tiny.core.GameConfig;
import org.junit.Test;

public class MapTest {

    /** the map with levels up to passedLevel open, at the first season */
    private static TinyGame onMap(int passedLevel) throws Exception {
        // levelIndex -1 marks that no level was opened. Three right swipes at y 1100, above the
        // button rows, bring any page back to page 0.
        TinyGame game = GameHarness.start();
        GameHarness.onGame(() -> {
            TinyGame.switchStage(emStage.MAP);
            game.mapScreen.dialog.setVisible(false);
            GameConfig.passedLevel = passedLevel;
            GameConfig.levelIndex = -1;
        });
        for (int i = 0; i < 3; i++) {
            swipe(100, 600, 1100);
        }
        return game;
    }

    /** a finger down at fromX, up at toX */
    private static void swipe(float fromX, float toX, float y) throws Exception {
        // World points are turned into window pixels, so the screen's own unprojection maps them
        // back.
        GameHarness.onGame(() -> {
            Stage screen = (Stage) Gdx.input.getInputProcessor();
            Vector2 down = screen.stageToScreenCoordinates(new Vector2(fromX, y));
            Vector2 up = screen.stageToScreenCoordinates(new Vector2(toX, y));
            screen.touchDown((int) down.x, (int) down.y, 0, 0);
            screen.touchUp((int) up.x, (int) up.y, 0, 0);
        });
    }

    private static void assertOn(TinyGame game, emStage stage, int level) {
        assertEquals(stage, game.currentStage);
        assertEquals(level, GameConfig.levelIndex);
    }

    @Test
    public void aTapOpensAnUnlockedLevelAndNotALockedOne() throws Exception {
        TinyGame game = onMap(2);
        // The levels named in these comments are the numbers drawn on the buttons, one above the
        // index: slot 3 holds index 3, which is locked when passedLevel is 2.
        GameHarness.tap(160, 760); // level 4
        assertOn(game, emStage.MAP, -1);
        GameHarness.tap(560, 980); // level 3
        assertOn(game, emStage.PLAY, 2);
    }

    @Test
    public void aSwipeTurnsTheSeasonPageForTheLaterLevels() throws Exception {
        TinyGame game = onMap(12);
        // The release at (160, 980) lies on a button, but the swipe takes priority and only turns
        // to page 1.
        swipe(560, 160, 980); // across the buttons
        assertOn(game, emStage.MAP, -1);
        GameHarness.tap(160, 760); // level 14
        assertOn(game, emStage.MAP, -1);
        // Slot 0 on page 1 is index 10, which is open when passedLevel is 12.
        GameHarness.tap(160, 980);
        assertOn(game, emStage.PLAY, 10);
        GameHarness.onGame(() -> TinyGame.switchStage(emStage.MAP));
        // The map is still on page 1 after play, so one right swipe returns to page 0, where slot
        // 0 is index 0.
        swipe(160, 560, 1100);
        GameHarness.tap(160, 980);
        assertOn(game, emStage.PLAY, 0);
        onMap(36);
        // Five left swipes stop at page 3, whose slot 0 is index 28.
        for (int i = 0; i < 5; i++) {
            swipe(600, 100, 1100); // past the last season
        }
        GameHarness.tap(160, 980);
        assertOn(game, emStage.PLAY, 28);
    }
}
