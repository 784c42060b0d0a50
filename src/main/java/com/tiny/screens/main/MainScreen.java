/*
 * Shows the loading percentage until the game's assets are ready, then builds the title screen
 * with a start button and two offer dialogs. build() runs once, from render(), as soon as assets
 * are loaded, and it also creates the other screens. A touch goes to the offer dialog on top if
 * one is open, and to the stage's parts otherwise. The buttons act on touch-up: they start
 * payments through the platform dialog, ask whether to exit, or leave for the map.
 */
package com.tiny.screens.main;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector3;
import com.jalnetor.tiny.Button;
import com.jalnetor.tiny.GiftBagDialog;
import com.jalnetor.tiny.LevelResultScreen;
import com.jalnetor.tiny.LevelScreen;
import com.jalnetor.tiny.MenuScreen;
import com.jalnetor.tiny.ShopScreen;
import com.jalnetor.tiny.TinyGame;
import com.jalnetor.tiny.emStage;
import com.tiny.base.BaseScreen;
import com.tiny.core.GameConfig;
import com.tiny.screens.map.MapScreen;

/**
 * The first screen: the loading progress, then the title with a start.
 */
public final class MainScreen extends BaseScreen {
    private BitmapFont font = null;
    
    //built once the assets are loaded
    private Texture background = null;
    private Button startButton = null;
    private GiftBagDialog exitDialog = null;
    private GiftBagDialog newGiftDialog = null;
    
    /** whether the limited offer (pay id 18) shows */
    public boolean popupExit = false;
    /** whether the newbie gift (pay id 8) shows */
    public boolean popupNewGift = false;
    
    public MainScreen() {
        // The assets are only queued now, so the textures are taken in build().
        font = GameConfig.game.font;
    }
    
    /**
     * builds the other screens and this one's parts, once the assets are loaded
     */
    private void build() {
        GameConfig.game.shopScreen = new ShopScreen();
        GameConfig.game.menuScreen = new MenuScreen();
        GameConfig.game.playScreen = new LevelScreen();
        GameConfig.game.finishScreen = new LevelResultScreen();
        GameConfig.game.mapScreen = new MapScreen();
        
        background = GameConfig.game.assets.get("img/springBgk.jpg", Texture.class);
        
        startButton = new Button("button/btn_up.png", "button/btn_up.png",
                "开始游戏", null, 360, 300, 251, 104);
        startButton.alignText(0);
        addActor(startButton);
        
        exitDialog = new GiftBagDialog();
        exitDialog.setSubtitle("限时抢购");
        exitDialog.setTitle("最后一次！5折优惠，可获得\n金币200个、魔幻彩球、时\n间停止、超级炸弹、疯狂喷色\n、地狱烈焰各2个，再送地狱\n烈焰1个。收取10.0元信息费。");
        
        newGiftDialog = new GiftBagDialog();
        newGiftDialog.setTitle("新手大礼包");
        newGiftDialog.highlight();
        newGiftDialog.setSubtitle("新手通关神器！\n领取即可获得金币600个、魔幻彩球、时\n间停止、超级炸弹、疯狂喷色、地狱烈焰\n等道具各1个。前期通关必备神器，你值\n得拥有。机会难得，不要犹豫。立即点击\n领取吧，你还在等什么？5折优惠哦!收取\n10.0元信息费。预祝您越射越精神！");
        
        GameConfig.game.soundPlayer.playHomeMusic();
    }
    
    /**
     * leaves for the map; the home music stops
     */
    private void leave() {
        GameConfig.game.soundPlayer.stopHomeMusic();
        TinyGame.switchStage(emStage.MAP);
    }
    
    private static boolean inside(Vector3 v, Button button, float pad) {
        return v.x > button.getX() - pad && v.x < button.getX() + button.getWidth() + pad
                && v.y > button.getY() - pad && v.y < button.getY() + button.getHeight() + pad;
    }
    
    @Override
    public void render() {
        // startButton is only set by build(), so this runs build() exactly once, on the first
        // frame after loading ends.
        if (startButton == null && GameConfig.game.assetsLoaded) {
            build();
        }
        
        Batch batch = getBatch();
        batch.setProjectionMatrix(getCamera().combined);
        batch.begin();
        // background stays null until build(), so the loading text is drawn until then. A progress
        // of 0.42 shows as 42%.
        if (background == null) {
            font.setColor(0.4392157f, 0.36078432f, 0.33333334f, 1f);
            font.draw(batch, "加载中 " + (int) (GameConfig.game.assets.getProgress() * 100) + "%", 280, 660);
        } else {
            batch.draw(background, 0, 0, 720, 1280);
        }
        batch.end();
        
        // The stage's parts are drawn after the background. The dialogs are not actors, so they
        // are drawn by hand afterwards, on top of everything.
        super.render();
        
        batch.begin();
        if (popupNewGift) {
            newGiftDialog.render(batch, 1f);
        }
        // The exit offer is drawn last, so it covers the newbie gift if both are open.
        if (popupExit) {
            exitDialog.render(batch, 1f);
        }
        batch.end();
    }
    
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Touches are ignored until build() has made the buttons and dialogs, which would still be
        // null.
        if (startButton == null) {
            return false;
        }
        Vector3 v = getCamera().unproject(new Vector3(x, y, 0));
        // The dialog on top takes the touch.
        if (popupExit) {
            exitDialog.touchDown(v);
        } else if (popupNewGift) {
            newGiftDialog.touchDown(v);
        } else {
            super.touchDown(x, y, pointer, button);
        }
        return false;
    }
    
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (startButton == null) {
            return false;
        }
        Vector3 v = getCamera().unproject(new Vector3(x, y, 0));
        if (popupExit) {
            exitDialog.touchUp(v);
            // The close buttons take a 10-unit pad and confirm takes none. A close button at x
            // 100, width 50 accepts touches from x 90 to 160, both ends excluded.
            if (inside(v, exitDialog.confirmButton, 0)) {
                // payItemId is set before the pay dialog opens, so the answer that comes back can
                // tell which item was paid for. The offer stays open while the answer is awaited.
                GameConfig.game.payItemId = 18;
                GameConfig.game.dialog.showPayDialog(1000, 18);
            } else if (inside(v, exitDialog.closeButton, 10)) {
                popupExit = false;
                GameConfig.game.dialog.showConfirm("确认退出吗？");
            }
        } else if (popupNewGift) {
            newGiftDialog.touchUp(v);
            if (inside(v, newGiftDialog.confirmButton, 0)) {
                // Either answer goes on to the map (TinyGame.handlePayResult).
                GameConfig.game.soundPlayer.stopHomeMusic();
                GameConfig.game.payItemId = 8;
                GameConfig.game.dialog.showPayDialog(1000, 8);
            } else if (inside(v, newGiftDialog.closeButton, 10)) {
                popupNewGift = false;
                leave();
            }
        } else {
            super.touchUp(x, y, pointer, button);
            // The start button acts on release inside its bounds. The newbie gift is offered first
            // while it hasn't been bought, and the game goes straight to the map once it has.
            if (inside(v, startButton, 0)) {
                if (GameConfig.newGift == 0) {
                    popupNewGift = true;
                } else {
                    leave();
                }
            }
        }
        return false;
    }
    
    @Override
    public boolean keyDown(int keycode) {
        if (Keys.BACK == keycode) {
            // exitDialog is null before build(), so a back press during loading goes straight to
            // the exit question. After build(), the limited offer is shown until it has been
            // bought.
            if (GameConfig.exitGift == 0 && exitDialog != null) {
                popupExit = true;
            } else {
                GameConfig.game.dialog.showConfirm("确认退出吗？");
            }
        }
        return false;
    }
}
