package com.jalnetor.tiny;

import static com.tiny.core.GameConfig.*;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import org.junit.Test;

public class ResultTest {

    /** ends a level as the play screen does: from PLAY to FINISH */
    private static void finish(TinyGame g, int level, boolean cleared, int points) throws Exception {
        GameHarness.onGame(() -> {
            if (g.currentStage != emStage.PLAY || levelIndex != level) {
                TinyGame.switchStage(emStage.MAP);
                levelIndex = level;
                TinyGame.switchStage(emStage.PLAY);
            }
            g.playScreen.levelCleared = cleared;
            score = points;
            TinyGame.switchStage(emStage.FINISH);
        });
    }

    @Test
    public void aWinIsCountedAndSavedAFailCountedAndTheButtonsLeadOn() throws Exception {
        TinyGame g = GameHarness.start();
        GameHarness.onGame(() -> {
            teaching = false;
            pointLevel = 0;
            coinLevel = 2;
            gold = 100;
            passedLevel = 4;
            levelScores[4] = 1000;
            starCounts[4] = 1;
            totalStar = 5;
            failLevel = -1;
            cheapestCost = 0;
            new ShopScreen(); // as the title screen builds it, before any upgrade
        });
        assertEquals(20, cheapestCost); // the bar of the shop button's tip: pointLevel 0 costs 20
        finish(g, 4, true, 1800); // level 4: 70 a unit, three stars from 25 units
        Preferences save = Gdx.app.getPreferences("GameDatas");
        assertEquals(1800, levelScores[4]); // beaten with no score upgrade
        assertEquals(1800, save.getLong("level4"));
        assertEquals(3, starCounts[4]);
        assertEquals(7, totalStar); // grown by the 2 stars more
        assertEquals(7, save.getLong("totalstar"));
        assertEquals(100 + 14 + 2, gold); // 14, and 20% of it
        assertEquals(116, save.getLong("gold"));
        assertEquals(5, passedLevel);
        assertEquals(5, save.getLong("Passlevel"));
        GameHarness.tap(526, 400); // next
        assertEquals(emStage.PLAY, g.currentStage);
        assertEquals(5, levelIndex);

        finish(g, 5, false, 300);
        assertEquals(5, failLevel);
        assertEquals(1, failCount);
        assertEquals(116, gold);
        GameHarness.tap(526, 400); // restart, where next was on a win
        assertEquals(emStage.PLAY, g.currentStage);
        assertEquals(0, score);

        finish(g, 5, false, 300);
        GameHarness.tap(355, 400); // shop
        assertEquals(emStage.SHOP, g.currentStage);

        finish(g, 5, false, 300);
        assertEquals(3, failCount);
        GameHarness.tap(184, 400); // map
        assertEquals(emStage.MAP, g.currentStage);
        finish(g, 5, false, 300);
        assertEquals(1, failCount);
    }

    @Test
    public void starsBonusAndGoldFollowTheirThresholds() throws Exception {
        TinyGame g = GameHarness.start();
        // level, score, pointLevel, coinLevel, stars and best before;
        // stars after, totalStar gained, best after, gold
        int[][] rows = {
            {0, 396, 0, 0, 0, 0, 1, 1, 396, 3}, // 18 a unit: one star up to 22 units
            {0, 397, 0, 0, 0, 0, 2, 2, 397, 6},
            {0, 450, 0, 0, 0, 0, 3, 3, 450, 10}, // three from 25 units
            {3, 1495, 0, 0, 0, 0, 1, 1, 1495, 4}, // a multiple of 3: 23 and 26 units of 65
            {3, 1496, 0, 0, 0, 0, 2, 2, 1496, 8},
            {3, 1689, 0, 0, 0, 0, 2, 2, 1689, 8},
            {3, 1690, 0, 0, 0, 0, 3, 3, 1690, 13},
            {4, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {4, 1500, 2, 0, 0, 0, 2, 2, 1560, 9}, // 4% lifts it past 22 units of 70
            {4, 1000, 10, 0, 0, 0, 1, 1, 1220, 4},
            {4, 1600, 0, 0, 3, 2000, 3, 0, 2000, 9}, // no better: nothing recorded
            {9, 9999, 0, 0, 0, 0, 3, 3, 9999, 19},
            {10, 9999, 0, 0, 0, 0, 3, 3, 9999, 21},
            {19, 9999, 0, 0, 0, 0, 3, 3, 9999, 30},
            {20, 9999, 0, 0, 0, 0, 3, 3, 9999, 32},
            {0, 450, 0, 1, 0, 0, 3, 3, 450, 11},
            {0, 450, 0, 10, 0, 0, 3, 3, 450, 20},
        };
        GameHarness.onGame(() -> {
            TinyGame.switchStage(emStage.MAP);
            teaching = false;
            for (int i = 0; i < rows.length; i++) {
                int[] r = rows[i];
                levelIndex = r[0];
                score = r[1];
                pointLevel = r[2];
                coinLevel = r[3];
                starCounts[r[0]] = r[4];
                levelScores[r[0]] = r[5];
                gold = 0;
                totalStar = 0;
                g.finishScreen.showResult(true);
                String row = "row " + i;
                assertEquals(row, r[6], starCounts[r[0]]);
                assertEquals(row, r[7], totalStar);
                assertEquals(row, r[8], levelScores[r[0]]);
                assertEquals(row, r[9], gold);
            }
        });
    }
}
