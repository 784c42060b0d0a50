/*
 * Draws one page of the level map, with a button and three stars for each of its levels, turns
 * pages on horizontal swipes and starts an open level when its button is tapped. The constructor
 * takes every texture from the game's asset manager and opens on the page that holds
 * GameConfig.passedLevel. render and touchUp lay out slots through the same firstLevel, centerX
 * and centerY, so a drawn button and its hit area match. touchDown records where a finger went
 * down, and touchUp compares that with the release point. While the offer dialog is visible it
 * takes the touches and is drawn last, over the map and the base screen.
 */
package com.tiny.screens.map;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector3;
import com.jalnetor.tiny.GiftBagDialog;
import com.jalnetor.tiny.TinyGame;
import com.jalnetor.tiny.emStage;
import com.tiny.base.BaseScreen;
import com.tiny.core.GameConfig;

/**
 * The level map: one season a page (levels 0 to 9, 10 to 18, 19 to 27, 28 to 36, as
 * RoadScene picks the seasons), a swipe turns the page.
 */
public final class MapScreen extends BaseScreen {
    /**
     * Pages run from 0 to 3, and swipes clamp page to that range.
     */
    private final int pageCount = 4;
    /** a swipe at least this long turns the page */
    private final float swipeLength = 100;
    
    //level buttons: 3 a row, from the top
    private final float buttonSize = 120;
    /**
     * Column centres in the 720 x 1280 world; slot % 3 picks one, so slot 4 sits at x 360.
     */
    private final float[] columnXs = {160, 360, 560};
    /**
     * Centre y of the first row. Each further row is rowSpacing lower, so slot 9 on page 0 (level
     * 9) is centred at 980 - 3 * 220 = 320.
     */
    private final float topRowY = 980;
    private final float rowSpacing = 220;
    private final float starSize = 36;
    
    /**
     * One background for each page, indexed by page; the other textures are shared by every page.
     */
    private Texture[] maps = null;
    private Texture openButton = null;
    private Texture lockedButton = null;
    private Texture star = null;
    private Texture emptyStar = null;
    private Texture starScroll = null;
    private Texture goldScroll = null;
    private BitmapFont font = null;
    
    /**
     * The page on show, which render and touchUp both read; after construction only touchUp's
     * swipes change it.
     */
    private int page = 0;
    /**
     * World x of the last press made while the offer was hidden; touchUp measures a swipe from it.
     */
    private float touchDownX = 0;
    
    /** the limited offer (pay id 18), on the back key */
    public GiftBagDialog dialog = null;
    
    public MapScreen() {
        maps = new Texture[pageCount];
        for (int i = 0; i < pageCount; i++) {
            maps[i] = GameConfig.game.assets.get("img/map" + i + ".jpg", Texture.class);
        }
        openButton = GameConfig.game.assets.get("icon/guankaanniu.png", Texture.class);
        lockedButton = GameConfig.game.assets.get("icon/guanniu2.png", Texture.class);
        star = GameConfig.game.assets.get("img/star.png", Texture.class);
        emptyStar = GameConfig.game.assets.get("img/star_empty.png", Texture.class);
        starScroll = GameConfig.game.assets.get("button/star_scroll.png", Texture.class);
        goldScroll = GameConfig.game.assets.get("button/gold_scroll.png", Texture.class);
        font = GameConfig.game.font;
        
        // The page of the furthest open level.
        page = pageOf(GameConfig.passedLevel);
        
        // The offer starts hidden; keyDown shows it when exitGift is 0.
        dialog = new GiftBagDialog();
        dialog.setSubtitle("限时抢购");
        dialog.setTitle("最后一次！5折优惠，可获得\n金币200个、魔幻彩球、时\n间停止、超级炸弹、疯狂喷色\n、地狱烈焰各2个，再送地狱\n烈焰1个。收取10.0元信息费。");
        dialog.setVisible(false);
    }
    
    /**
     * @return the page of a level: 0 for levels 0 to 9, then 9 levels a page
     */
    private static int pageOf(int level) {
        // Level 9 stays on page 0 through the <= 9 branch. After that, level 10 gives (10 - 1) / 9
        // = 1, level 19 gives 2 and level 28 gives 3.
        return level <= 9 ? 0 : (level - 1) / 9;
    }
    
    private int firstLevel(int page) {
        // Inverse of pageOf: page 0 starts at level 0 and page p at p * 9 + 1, so page 1 runs from
        // 10 to 18.
        return page == 0 ? 0 : page * 9 + 1;
    }
    
    private float centerX(int slot) {
        // slot is the level's place on its page, counted from 0.
        return columnXs[slot % 3];
    }
    
    private float centerY(int slot) {
        return topRowY - (slot / 3) * rowSpacing;
    }
    
    @Override
    public void render() {
        Batch batch = getBatch();
        batch.setProjectionMatrix(getCamera().combined);
        batch.begin();
        batch.draw(maps[page], 0, 0, 720, 1280);
        
        font.setColor(1f, 1f, 1f, 1f);
        // Page 0 draws 10 buttons (levels 0 to 9, the tenth alone on a fourth row); the other
        // pages draw 9, ending at page * 9 + 9.
        for (int level = firstLevel(page); level <= page * 9 + 9; level++) {
            int slot = level - firstLevel(page);
            // x and y are the button's lower-left corner, half a button from the slot centre.
            float x = centerX(slot) - buttonSize / 2;
            float y = centerY(slot) - buttonSize / 2;
            if (level <= GameConfig.passedLevel) {
                batch.draw(openButton, x, y, buttonSize, buttonSize);
                // Open buttons show the level number counted from one; locked buttons show no
                // number.
                font.draw(batch, String.valueOf(level + 1), x + 40, y + 80);
            } else {
                batch.draw(lockedButton, x, y, buttonSize, buttonSize);
            }
            // the level's stars under its button
            for (int i = 0; i < 3; i++) {
                // The three stars span 108 of the button's 120 units, 4 units below it.
                // starCounts[level] of them are full, so a count of 2 draws two full stars and one
                // empty.
                batch.draw(i < GameConfig.starCounts[level] ? star : emptyStar,
                        x + 6 + i * starSize, y - starSize - 4, starSize, starSize);
            }
        }
        
        // the totals
        batch.draw(starScroll, 40, 1160, 240, 70);
        font.draw(batch, String.valueOf(GameConfig.totalStar), 130, 1210);
        batch.draw(goldScroll, 440, 1160, 240, 70);
        font.draw(batch, String.valueOf(GameConfig.gold), 530, 1210);
        // The map batch is ended before the base render, and the dialog gets a batch pass of its
        // own afterwards, so the offer lands on top of everything drawn before it.
        batch.end();
        
        super.render();
        
        if (dialog.isVisible()) {
            batch.begin();
            dialog.render(batch, 1f);
            batch.end();
        }
    }
    
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Converts the window pixel to world units, so it can be compared with the 720 x 1280
        // layout.
        Vector3 v = getCamera().unproject(new Vector3(x, y, 0));
        // With the offer up, the press goes only to the offer: touchDownX keeps its old value and
        // the base screen never sees it.
        if (dialog.isVisible()) {
            dialog.touchDown(v);
        } else {
            touchDownX = v.x;
            super.touchDown(x, y, pointer, button);
        }
        return false;
    }
    
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        Vector3 v = getCamera().unproject(new Vector3(x, y, 0));
        if (dialog.isVisible()) {
            dialog.touchUp(v);
            // Tests the confirm button's exact bounds. A hit sets payItemId to 18 and asks the
            // dialog handler for a payment of 1000 for item 18; the offer is not hidden here.
            if (v.x > dialog.confirmButton.getX()
                    && v.x < dialog.confirmButton.getX() + dialog.confirmButton.getWidth()
                    && v.y > dialog.confirmButton.getY()
                    && v.y < dialog.confirmButton.getY() + dialog.confirmButton.getHeight()) {
                GameConfig.game.payItemId = 18;
                GameConfig.game.dialog.showPayDialog(1000, 18);
            } else if (v.x > dialog.closeButton.getX() - 10
                    && v.x < dialog.closeButton.getX() + dialog.closeButton.getWidth() + 10
                    && v.y > dialog.closeButton.getY() - 10
                    && v.y < dialog.closeButton.getY() + dialog.closeButton.getHeight() + 10) {
                // The close button gets 10 extra units on each side. Closing hides the offer and
                // asks the same confirm question the back key asks once exitGift is non-zero.
                dialog.setVisible(false);
                GameConfig.game.dialog.showConfirm("确认退出吗？");
            }
            // A release while the offer is up never turns the page or opens a level.
            return false;
        }
        super.touchUp(x, y, pointer, button);
        
        // a swipe to the left shows the next season, to the right the one before
        if (touchDownX - v.x >= swipeLength) {
            // A release at least 100 units left of the press shows the next page; for example,
            // down at 600 and up at 100 gives 500. On page 3 the page stays at 3.
            page = Math.min(page + 1, pageCount - 1);
            return false;
        }
        // The mirror case: a release 100 or more units to the right shows the page before,
        // stopping at 0.
        if (v.x - touchDownX >= swipeLength) {
            page = Math.max(page - 1, 0);
            return false;
        }
        
        // Swipes are tested first, so a swipe that ends on a button opens nothing. A plain tap,
        // released at the x where it was pressed, falls through to this hit test.
        for (int level = firstLevel(page); level <= page * 9 + 9; level++) {
            int slot = level - firstLevel(page);
            // A hit lies within 60 units of the slot centre on both axes; for example, a tap at
            // (560, 980) on page 0 is slot 2, level 2.
            if (Math.abs(v.x - centerX(slot)) <= buttonSize / 2
                    && Math.abs(v.y - centerY(slot)) <= buttonSize / 2) {
                // a later level than passedLevel is locked
                if (level <= GameConfig.passedLevel) {
                    // The chosen level goes into GameConfig.levelIndex before the switch to the
                    // play stage.
                    GameConfig.levelIndex = level;
                    TinyGame.switchStage(emStage.PLAY);
                }
                // The loop stops at the first hit, open or locked; a locked hit does nothing.
                break;
            }
        }
        return false;
    }
    
    @Override
    public boolean keyDown(int keycode) {
        if (Keys.BACK == keycode) {
            // With exitGift 0 the back key shows the offer; any other value skips the offer and
            // asks the confirm question at once.
            if (GameConfig.exitGift == 0) {
                dialog.setVisible(true);
            } else {
                GameConfig.game.dialog.showConfirm("确认退出吗？");
            }
        }
        return false;
    }
}
