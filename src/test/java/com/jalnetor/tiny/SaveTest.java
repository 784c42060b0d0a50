/*
 * Checks that what the game writes to its "GameDatas" preferences is read back by a newly created
 * TinyGame. saved flattens the GameConfig fields under test into one string, and setAll overwrites
 * them so only a reload can bring the values back. restart drops the app's cached preferences so a
 * second game reads from storage, creates and disposes it, then puts back the running game and
 * input processor. Each test restores the original save in finally, since the preferences are
 * shared with other tests.
 */
package com.jalnetor.tiny;

import static com.tiny.core.GameConfig.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.ObjectMap;
import com.tiny.core.GameConfig;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class SaveTest {

    /**
     * equal strings mean every listed field, the tutorial flag and every entry of both arrays
     * match.
     */
    private static String saved() {
        return Arrays.toString(new int[] {gold, gunLevel, backwardLevel, pointLevel, coinLevel, color, time, bomb,
            ioncon, superItem, passedLevel, totalStar, newGift, bigGift, exitGift}) + teaching
            + Arrays.toString(starCounts) + Arrays.toString(levelScores);
    }

    /**
     * a field the reload misses keeps this value and shows up in the comparison.
     */
    private static void setAll(int value, boolean teach) {
        gold = gunLevel = backwardLevel = pointLevel = coinLevel = color = time = bomb = ioncon = value;
        superItem = passedLevel = totalStar = newGift = bigGift = exitGift = value;
        teaching = teach;
        Arrays.fill(starCounts, value);
        Arrays.fill(levelScores, value);
    }

    @SuppressWarnings("unchecked")
    private static ObjectMap<String, Preferences> openSaves() throws Exception {
        // the private preferences map of the app's runtime class, read by reflection.
        Field field = Gdx.app.getClass().getDeclaredField("preferences");
        field.setAccessible(true);
        return (ObjectMap<String, Preferences>) field.get(Gdx.app);
    }

    /** starts the game again, its save read from the disk; the running game keeps its place */
    private static TinyGame restart(TinyGame game) throws Exception {
        InputProcessor input = Gdx.input.getInputProcessor();
        // with the cached entry gone, the next lookup of GameDatas builds new Preferences from
        // storage.
        openSaves().remove("GameDatas");
        TinyGame again = new TinyGame(game.dialog);
        try {
            again.create();
        } finally {
            // dispose and the restores run even if create throws, so the running game stays
            // current.
            again.dispose();
            GameConfig.game = game;
            Gdx.input.setInputProcessor(input);
        }
        return again;
    }

    @Test
    public void whatTheGameSavesComesBackWhenItStartsAgain() throws Exception {
        TinyGame game = GameHarness.start();
        Preferences save = Gdx.app.getPreferences("GameDatas");
        try {
            GameHarness.onGame(() -> {
                TinyGame.switchStage(emStage.MAP);
                levelIndex = passedLevel = 4;
                starCounts[4] = levelScores[4] = 0;
                TinyGame.switchStage(emStage.PLAY);
                game.payItemId = 17; // passes the level
                game.handlePayResult(true);
            });
            GameHarness.waitUntil(() -> game.currentStage == emStage.FINISH, 3000);
            GameHarness.onGame(() -> {
                assertEquals(5, passedLevel);
                assertEquals(3, starCounts[4]);
                assertTrue(levelScores[4] > 0);
                gunLevel = 1;
                backwardLevel = 2;
                pointLevel = 3;
                coinLevel = 4;
                newGift = bigGift = exitGift = 1;
                teaching = false;
                // the values the fields were set to above also go into the save, with teach 0 for
                // teaching false.
                String[] keys = {"gun", "backward", "point", "coin", "newgift", "biggift", "exitgift", "teach"};
                int[] values = {1, 2, 3, 4, 1, 1, 1, 0};
                for (int i = 0; i < keys.length; i++) {
                    game.saveData.put(keys[i], values[i]);
                }
                // taken before setAll overwrites the fields.
                String expected = saved();
                setAll(7, true);
                restart(game);
                assertEquals(expected, saved());
                return null;
            });
        } finally {
            // restart took the save out of the map, so the original object goes back in.
            GameHarness.onGame(() -> openSaves().put("GameDatas", save));
            exitGift = 0;
        }
    }

    @Test
    public void aNewSaveStartsFromTheNewGamesValuesWithTheTutorial() throws Exception {
        TinyGame game = GameHarness.start();
        Preferences save = Gdx.app.getPreferences("GameDatas");
        // a copy of every stored entry, put back after the test clears the save.
        Map<String, ?> kept = new HashMap<>(save.get());
        try {
            GameHarness.onGame(() -> {
                // an emptied save makes the first restart a new game, which must write teach as 1.
                save.clear();
                save.flush();
                setAll(0, true);
                String expected = saved();
                assertTrue(restart(game).saveData.isNew);
                assertEquals(1, Gdx.app.getPreferences("GameDatas").getLong("teach"));
                // the second restart reads what the first wrote, so fields set to 7 return to a
                // new game's zeros and tutorial flag.
                setAll(7, false);
                assertFalse(restart(game).saveData.isNew);
                assertEquals(expected, saved());
                return null;
            });
        } finally {
            GameHarness.onGame(() -> {
                save.put(kept);
                save.flush();
                return openSaves().put("GameDatas", save);
            });
        }
    }
}
