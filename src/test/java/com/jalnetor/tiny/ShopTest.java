package com.jalnetor.tiny;

import static com.tiny.core.GameConfig.*;
import static com.jalnetor.tiny.GameHarness.field;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ScreenUtils;
import com.tiny.billing.Billing;
import java.util.Arrays;
import org.junit.Test;

public class ShopTest {

    /** a shop built now, out of teaching, entered from the pause menu */
    private static void openShop() throws Exception {
        GameHarness.onGame(() -> {
            TinyGame.switchStage(emStage.MAP);
            teaching = false;
            levelIndex = 1;
            TinyGame.switchStage(emStage.PLAY);
            TinyGame.switchStage(emStage.MENU);
            game.shopScreen = new ShopScreen();
        });
        GameHarness.tap(421, 657);
    }

    /** a finger put on the shop at (360, y0) and moved to (360, y1) */
    private static void drag(float y0, float y1) throws Exception {
        GameHarness.onGame(() -> {
            Stage s = game.shopScreen;
            Vector2 a = s.stageToScreenCoordinates(new Vector2(360, y0));
            Vector2 b = s.stageToScreenCoordinates(new Vector2(360, y1));
            s.touchDown((int) a.x, (int) a.y, 0, 0);
            s.touchDragged((int) b.x, (int) b.y, 0);
        });
    }

    /** the colour drawn at a world point */
    private static byte[] pixel(float x, float y) throws Exception {
        return GameHarness.onGame(() -> {
            game.render();
            return ScreenUtils.getFrameBufferPixels((int) (x * Gdx.graphics.getBackBufferWidth() / 720),
                    (int) (y * Gdx.graphics.getBackBufferHeight() / 1280), 1, 1, false);
        });
    }

    private static long save(String key) {
        return Gdx.app.getPreferences("GameDatas").getLong(key);
    }

    @Test
    public void upgradesBuysOffersGoldAndAPackScrollsAndLeaves() throws Exception {
        GameHarness.start();
        GameHarness.onGame(() -> {
            Billing.paid = false;
            gold = 280;
            gunLevel = 0;
            backwardLevel = 0;
            pointLevel = 10;
            coinLevel = 10;
            color = 0;
            time = 0;
            bomb = 0;
        });
        openShop();
        GameHarness.tap(541, 843); // the first skill: speed, 20
        assertEquals(1, gunLevel);
        assertEquals(260, gold);
        assertEquals(50, cheapestCost); // speed and backward both cost 50 next
        assertEquals(1, save("gun"));
        assertEquals(260, save("gold"));

        GameHarness.tap(507, 948); // the items tab
        Button skills = (Button) field(game.shopScreen, "skillTab");
        GameHarness.onGame(() -> skills.setSelected(false)); // deselected: it shows its normal face
        assertSame(field(skills, "normalTexture"), skills.currentTexture);
        // the list shows in its panel in the window, clipped at the panel's foot
        byte[] window = pixel(50, 290);
        assertFalse(Arrays.equals(window, pixel(300, 843)));
        assertArrayEquals(window, pixel(300, 290));
        GameHarness.tap(541, 843); // five colour balls for 200
        assertEquals(5, color);
        assertEquals(60, gold);
        assertEquals(5, save("color"));
        assertEquals(60, save("gold"));
        GameHarness.tap(541, 726); // time stops for 400: too dear
        assertEquals(0, time);
        assertEquals(60, gold);
        assertTrue(game.shopScreen.buyGoldDialog.isVisible());
        GameHarness.tap(592, 840); // closed
        assertFalse(game.shopScreen.buyGoldDialog.isVisible());

        drag(400, 985); // five rows up: the first pack in the fourth row's place
        GameHarness.tap(541, 493);
        GameHarness.tap(360, 544); // confirmed, then unpaid
        assertEquals(Integer.valueOf(9), GameHarness.payRequests.get(GameHarness.payRequests.size() - 1));
        GameHarness.onGame(() -> { // once the answer is in
            assertEquals(5, color);
            assertEquals(0, bomb);
            assertEquals(60, gold);
        });
        GameHarness.tap(592, 840);
        drag(985, 400);

        GameHarness.tap(212, 948); // the skills tab again
        GameHarness.tap(541, 843);
        assertEquals(2, gunLevel);
        GameHarness.tap(360, 150); // outside the window
        assertEquals(emStage.MENU, game.currentStage);
    }

    @Test
    public void upgradesStopAtTheirCapsAndShowTheNextCost() throws Exception {
        GameHarness.start();
        GameHarness.onGame(() -> {
            gunLevel = 0;
            backwardLevel = 4;
            pointLevel = 9;
            coinLevel = 9;
        });
        openShop();
        // skill row, level before, gold spent, cost shown after
        int[][] rows = {{0, 0, 20, 50}, {0, 4, 400, 400}, {1, 4, 600, 600}, {2, 9, 600, 600}, {3, 9, 1000, 1000}};
        for (int[] r : rows) {
            GameHarness.onGame(() -> {
                gold = 5000;
                if (r[0] == 0) {
                    gunLevel = r[1];
                }
            });
            for (int tap = 0; tap < (r[1] > 0 ? 2 : 1); tap++) { // at the cap, a second tap does nothing
                GameHarness.tap(541, 843 - 117 * r[0]);
                String row = r[0] + " from " + r[1] + ", tap " + tap;
                assertEquals(row, r[1] + 1, new int[] {gunLevel, backwardLevel, pointLevel, coinLevel}[r[0]]);
                assertEquals(row, 5000 - r[2], gold);
                ItemPanel list = (ItemPanel) field(game.shopScreen, "upgradeList");
                assertEquals(row, "" + r[3], field(list.getButton(r[0]), "text"));
            }
        }
        assertEquals(400, cheapestCost); // min(400, 600, 600, 1000)
        // a row with a body and no title: the body goes below the title's place
        assertEquals(1, (int) GameHarness.onGame(() -> {
            ItemPanel panel = new ItemPanel();
            panel.addItem("img/xuanxiang.png", "icon/tou.png", null, "body", "button/btn_up.png",
                    "button/btn_up.png", "20", "icon/jinbi.png", 1, 2);
            return panel.getItemCount();
        }));
    }
}
