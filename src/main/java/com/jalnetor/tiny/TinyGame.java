/*
 * Runs the game as a libGDX application: queues every asset, restores or seeds the save data, and
 * keeps an ordered map of stage to screen that render updates and draws each frame in insertion
 * order. create must run first, because it publishes the instance as GameConfig.game, through
 * which switchStage and the rest of the game reach it. switchStage reshapes the screen map, moves
 * input to the target screen and sets the music, but it is ignored until render's asset update
 * reports loading complete. handlePayResult turns a payment outcome for payItemId into item, gold
 * and flag changes on GameConfig and writes them to the save data.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.ArrayMap;
import com.tiny.base.BaseScreen;
import com.tiny.core.DialogHandler;
import com.tiny.core.GameConfig;
import com.tiny.core.SaveData;
import com.tiny.screens.main.MainScreen;
import com.tiny.screens.map.MapScreen;

import java.util.Calendar;

public final class TinyGame extends com.badlogic.gdx.ApplicationAdapter {
    /**
     * Render walks this map from index 0 upward, so an overlay put after the screen beneath it,
     * such as MENU after PLAY, is drawn on top.
     */
    private ArrayMap<emStage, BaseScreen> screenStack = null;
    
    public emStage currentStage = emStage.MAIN;
    public SoundPlayer soundPlayer = null;
    public TrackLayout levelData = null;
    
    public ShopScreen shopScreen = null;
    public MenuScreen menuScreen = null;
    public LevelScreen playScreen = null;
    public MainScreen mainScreen = null;
    public LevelResultScreen finishScreen = null;
    public MapScreen mapScreen = null;
    
    public SaveData saveData = null;
    
    /**
     * Set by switchStage to the stage that was current before each accepted switch.
     */
    public emStage previousStage = emStage.MAIN;
    public com.badlogic.gdx.assets.AssetManager assets = null;
    /**
     * Rewritten every frame from assets.update(); switchStage does nothing while it is false.
     */
    public boolean assetsLoaded = false;
    public boolean inputLocked = false;
    
    public DialogHandler dialog = null;
    public boolean exitRequested = false;
    /**
     * Chooses the reward branch in handlePayResult; -1 matches no case and takes the default,
     * which grants nothing.
     */
    public int payItemId = -1;
    
    public BitmapFont font = null;
    public BitmapFont giftFont = null;
    
    /**
     * Switch the game to a new stage
     */
    public static void switchStage(emStage newStage) {
        int screenCount = 0;
        
        // Asking for the stage already shown changes nothing, so music isn't restarted.
        if (newStage == GameConfig.game.currentStage) {
            return;
        }
        
        // Switches requested before the asset queue has finished are dropped, not deferred.
        if (!GameConfig.game.assetsLoaded) {
            return;
        }
        
        GameConfig.game.previousStage = GameConfig.game.currentStage;
        
        // Main and map both replace the whole map with their single screen and restart the main
        // music by stopping it first.
        if (emStage.MAIN == newStage) {
            GameConfig.game.screenStack.clear();
            GameConfig.game.screenStack.put(emStage.MAIN, GameConfig.game.mainScreen);
            Gdx.input.setInputProcessor(GameConfig.game.mainScreen);
            GameConfig.game.currentStage = emStage.MAIN;
            GameConfig.game.soundPlayer.stopMainMusic();
            GameConfig.game.soundPlayer.playMainMusic();
        } else if (emStage.MENU == newStage) {
            // From play the menu is stacked over the live level; from the shop the shop entry is
            // the last one and is removed, showing the menu again. From any other stage the map is
            // left unchanged.
            if (emStage.PLAY == GameConfig.game.currentStage) {
                GameConfig.game.screenStack.put(emStage.MENU, GameConfig.game.menuScreen);
            } else if (emStage.SHOP == GameConfig.game.currentStage) {
                GameConfig.game.screenStack.removeIndex(GameConfig.game.screenStack.size - 1);
            }
            Gdx.input.setInputProcessor(GameConfig.game.menuScreen);
            GameConfig.game.currentStage = emStage.MENU;
        } else if (emStage.SHOP == newStage) {
            // The shop is put over whatever is showing, so leaving it can remove the last entry to
            // return to the screen below.
            GameConfig.game.screenStack.put(emStage.SHOP, GameConfig.game.shopScreen);
            Gdx.input.setInputProcessor(GameConfig.game.shopScreen);
            GameConfig.game.currentStage = emStage.SHOP;
        } else if (emStage.PLAY == newStage) {
            // Coming from the map starts a fresh level and leaves only the play screen in the map.
            if (emStage.MAP == GameConfig.game.currentStage) {
                GameConfig.game.soundPlayer.stopBomb();
                GameConfig.game.playScreen.resetLevel();
                GameConfig.game.playScreen.startLevel();
                GameConfig.game.screenStack.clear();
                GameConfig.game.screenStack.put(emStage.PLAY, GameConfig.game.playScreen);
                Gdx.input.setInputProcessor(GameConfig.game.playScreen);
            } else if (emStage.MENU == GameConfig.game.currentStage) {
                // Coming from the menu drops the entries that are not PLAY and keeps the play
                // screen's state, so the level resumes. From any other stage only the stage and
                // music change and input stays where it was.
                screenCount = 0;
                while (screenCount < GameConfig.game.screenStack.size) {
                    if (GameConfig.game.screenStack.getKeyAt(screenCount) != emStage.PLAY) {
                        GameConfig.game.screenStack.removeIndex(screenCount);
                    }
                    screenCount++;
                }
                Gdx.input.setInputProcessor(GameConfig.game.playScreen);
            }
            GameConfig.game.currentStage = emStage.PLAY;
            GameConfig.game.soundPlayer.playMainMusic();
            GameConfig.game.soundPlayer.stopBomb();
        } else if (emStage.RESET == newStage) {
            // Reset restarts the level in place and strips overlays, but leaves the music alone.
            GameConfig.game.soundPlayer.stopBomb();
            GameConfig.game.playScreen.resetLevel();
            GameConfig.game.playScreen.startLevel();
            screenCount = 0;
            while (screenCount < GameConfig.game.screenStack.size) {
                if (GameConfig.game.screenStack.getKeyAt(screenCount) != emStage.PLAY) {
                    GameConfig.game.screenStack.removeIndex(screenCount);
                }
                screenCount++;
            }
            GameConfig.game.currentStage = emStage.PLAY;
            Gdx.input.setInputProcessor(GameConfig.game.playScreen);
        } else if (emStage.FINISH == newStage) {
            // From the shop, the finish screen is already beneath it, so only the shop is removed.
            // Otherwise the music stops and the play screen's result is handed to the finish
            // screen before it is stacked on top.
            if (emStage.SHOP == GameConfig.game.currentStage) {
                GameConfig.game.screenStack.removeIndex(GameConfig.game.screenStack.size - 1);
            } else {
                GameConfig.game.soundPlayer.stopMainMusic();
                GameConfig.game.finishScreen.showResult(GameConfig.game.playScreen.getResult());
                GameConfig.game.screenStack.put(emStage.FINISH, GameConfig.game.finishScreen);
            }
            Gdx.input.setInputProcessor(GameConfig.game.finishScreen);
            GameConfig.game.currentStage = emStage.FINISH;
        } else if (emStage.MAP == newStage) {
            GameConfig.game.screenStack.clear();
            GameConfig.game.screenStack.put(emStage.MAP, GameConfig.game.mapScreen);
            Gdx.input.setInputProcessor(GameConfig.game.mapScreen);
            GameConfig.game.currentStage = emStage.MAP;
            GameConfig.game.soundPlayer.stopMainMusic();
            GameConfig.game.soundPlayer.playMainMusic();
        }
    }
    
    /* (non-Javadoc)
     * @see com.badlogic.gdx.ApplicationAdapter#create()
     */
    @Override
    public final void create() {
        // Must come first: every later step, including the asset loop below, reaches this instance
        // through GameConfig.game.
        GameConfig.game = this;
        // Loads are only queued here; render's assets.update() does the loading a step at a time.
        this.assets = new com.badlogic.gdx.assets.AssetManager();
        
        // The fonts are loaded directly from files, outside the asset manager's queue.
        if (this.font == null) {
            this.font = new BitmapFont(Gdx.files.internal("font/font.fnt"), false);
        }
        
        if (this.giftFont == null) {
            this.giftFont = new BitmapFont(Gdx.files.internal("font/giftpay.fnt"), false);
        }
        
        if (GameConfig.game.assets != null) {
            // Audio is queued as Music and everything else as Texture; the effect textures are the
            // ones PlistAtlas fetches by "effect/<name>.png".
            String[] audioFiles = {
                "music/bomb_explode.mp3", "music/changeball.ogg", "music/click.mp3",
                "music/depth1.ogg", "music/depth3.ogg", "music/depth5.ogg",
                "music/gamemain.mp3", "music/shoot.ogg", "music/stagefailure.mp3",
                "music/stagepass.mp3", "music/props.mp3", "music/star.ogg",
                "music/collision.ogg", "music/coin.mp3", "music/upgrade.ogg"
            };
            for (int i = 0; i < audioFiles.length; i++) {
                GameConfig.game.assets.load(audioFiles[i], com.badlogic.gdx.audio.Music.class);
            }
            
            String[] buttonFiles = {
                "button/back_up.png", "button/btn_up.png", "button/continue_up.png",
                "button/map_up.png", "button/next_up.png", "button/playpuase_up.png",
                "button/props_u.png", "button/restart_up.png", "button/shop_up.png",
                "button/k2.png", "button/star_scroll.png", "button/gold_scroll.png",
                "button/SignIn_up.png"
            };
            for (int i = 0; i < buttonFiles.length; i++) {
                GameConfig.game.assets.load(buttonFiles[i], Texture.class);
            }
            
            String[] imageFiles = {
                "img/autumn.png", "img/autumnBgk.jpg", "img/endPoint.png",
                "img/failure.png", "img/failureimg.png", "img/finishBgk.png",
                "img/fontImg.png", "img/gun.png", "img/k1.png",
                "img/menuBgk.png", "img/pass.png", "img/spring.png",
                "img/springBgk.jpg", "img/star.png", "img/star_empty.png",
                "img/summer.png", "img/summerBgk.jpg", "img/winter.png",
                "img/winterBgk.jpg", "img/xuanxiang.png", "img/databgk.png",
                "img/giftbag.png", "img/jindutiao.png", "img/map0.jpg",
                "img/map1.jpg", "img/map2.jpg", "img/map3.jpg",
                "img/line0.png", "img/line1.png", "img/line2.png",
                "img/line3.png"
            };
            for (int i = 0; i < imageFiles.length; i++) {
                GameConfig.game.assets.load(imageFiles[i], Texture.class);
            }
            
            String[] iconFiles = {
                "icon/bomb_icon.png", "icon/color_icon.png", "icon/guankaanniu.png",
                "icon/guanniu2.png", "icon/ioncon_icon.png", "icon/jin.png",
                "icon/jinbi.png", "icon/stop_icon.png", "icon/star.png",
                "icon/super_icon.png", "icon/tip.png", "icon/tou.png",
                "icon/close.png", "icon/hand.png"
            };
            for (int i = 0; i < iconFiles.length; i++) {
                GameConfig.game.assets.load(iconFiles[i], Texture.class);
            }
            
            String[] effectFiles = {
                "effect/bomb.png", "effect/colorball.png", "effect/star.png",
                "effect/thunder.png", "effect/ball2.png"
            };
            for (int i = 0; i < effectFiles.length; i++) {
                GameConfig.game.assets.load(effectFiles[i], Texture.class);
            }
        }
        
        this.levelData = new TrackLayout();
        this.soundPlayer = new SoundPlayer();
        this.saveData = new SaveData("GameDatas");
        
        // A new save is seeded from the current GameConfig values; an existing one overwrites
        // those values.
        if (this.saveData.isNew) {
            // Booleans are stored as 1 or 0 and read back with a nonzero test.
            this.saveData.put("music", GameConfig.musicOn ? 1 : 0);
            this.saveData.put("effect", GameConfig.soundOn ? 1 : 0);
            this.saveData.put("gold", GameConfig.gold);
            this.saveData.put("gun", GameConfig.gunLevel);
            this.saveData.put("backward", GameConfig.backwardLevel);
            this.saveData.put("point", GameConfig.pointLevel);
            this.saveData.put("coin", GameConfig.coinLevel);
            this.saveData.put("color", GameConfig.color);
            this.saveData.put("time", GameConfig.time);
            this.saveData.put("bomb", GameConfig.bomb);
            this.saveData.put("ioncon", GameConfig.ioncon);
            this.saveData.put("super", GameConfig.superItem);
            this.saveData.put("Passlevel", GameConfig.passedLevel);
            this.saveData.put("totalstar", GameConfig.totalStar);
            this.saveData.put("signin", GameConfig.signInDays);
            // Calendar.MONTH counts from 0, so January is stored as 0.
            this.saveData.put("year", Calendar.getInstance().get(Calendar.YEAR));
            this.saveData.put("month", Calendar.getInstance().get(Calendar.MONTH));
            this.saveData.put("date", Calendar.getInstance().get(Calendar.DATE));
            this.saveData.put("newgift", GameConfig.newGift);
            this.saveData.put("biggift", GameConfig.bigGift);
            this.saveData.put("exitgift", GameConfig.exitGift);
            this.saveData.put("teach", GameConfig.teaching ? 1 : 0);
            
            // One zeroed entry per slot, under the keys "level0", "level1" and so on, and the same
            // for "star"; the array lengths fix the key range read back below.
            for (int i = 0; i < GameConfig.levelScores.length; i++) {
                this.saveData.put("level" + i, 0L);
            }
            for (int i = 0; i < GameConfig.starCounts.length; i++) {
                this.saveData.put("star" + i, 0L);
            }
        } else {
            GameConfig.musicOn = this.saveData.getLong("music") != 0;
            GameConfig.soundOn = this.saveData.getLong("effect") != 0;
            // Numbers are read as strings and parsed, so a stored value that isn't a whole number
            // throws NumberFormatException.
            GameConfig.gold = Integer.parseInt(this.saveData.getString("gold"));
            GameConfig.gunLevel = Integer.parseInt(this.saveData.getString("gun"));
            GameConfig.backwardLevel = Integer.parseInt(this.saveData.getString("backward"));
            GameConfig.pointLevel = Integer.parseInt(this.saveData.getString("point"));
            GameConfig.coinLevel = Integer.parseInt(this.saveData.getString("coin"));
            GameConfig.color = Integer.parseInt(this.saveData.getString("color"));
            GameConfig.time = Integer.parseInt(this.saveData.getString("time"));
            GameConfig.bomb = Integer.parseInt(this.saveData.getString("bomb"));
            GameConfig.ioncon = Integer.parseInt(this.saveData.getString("ioncon"));
            GameConfig.superItem = Integer.parseInt(this.saveData.getString("super"));
            GameConfig.passedLevel = Integer.parseInt(this.saveData.getString("Passlevel"));
            GameConfig.totalStar = Integer.parseInt(this.saveData.getString("totalstar"));
            GameConfig.signInDays = Integer.parseInt(this.saveData.getString("signin"));
            GameConfig.year = Integer.parseInt(this.saveData.getString("year"));
            GameConfig.month = Integer.parseInt(this.saveData.getString("month"));
            GameConfig.date = Integer.parseInt(this.saveData.getString("date"));
            GameConfig.newGift = Integer.parseInt(this.saveData.getString("newgift"));
            GameConfig.bigGift = Integer.parseInt(this.saveData.getString("biggift"));
            GameConfig.exitGift = Integer.parseInt(this.saveData.getString("exitgift"));
            GameConfig.teaching = this.saveData.getLong("teach") != 0;
            
            for (int i = 0; i < GameConfig.levelScores.length; i++) {
                GameConfig.levelScores[i] = Integer.parseInt(this.saveData.getString("level" + i));
            }
            for (int i = 0; i < GameConfig.starCounts.length; i++) {
                GameConfig.starCounts[i] = Integer.parseInt(this.saveData.getString("star" + i));
            }
        }
        
        // Only the main screen is built here; the other screen fields stay null until they are
        // assigned, and switchStage uses them as they are.
        this.screenStack = new ArrayMap<emStage, BaseScreen>();
        this.mainScreen = new MainScreen();
        this.screenStack.put(emStage.MAIN, this.mainScreen);
        Gdx.input.setInputProcessor(this.mainScreen);
        this.currentStage = emStage.MAIN;
        // Starting both fields at MAIN means the first accepted switch records MAIN as the
        // previous stage.
        this.previousStage = emStage.MAIN;
    }
    
    /**
     * Handle payment result callback
     */
    public final void handlePayResult(boolean paymentSuccess) {
        // Gold granted unless the purchased item sets its own amount
        int goldToAdd = 600;
        
        // A failed payment has handling only for items 18 and 8; any other item just returns. Item
        // 18 closes the current stage's offer dialog and asks for exit confirmation; item 8 on the
        // main screen closes the gift popup and goes to the map anyway.
        if (!paymentSuccess) {
            switch (this.payItemId) {
                case 18:
                    if (emStage.MAIN == this.currentStage) {
                        this.mainScreen.popupExit = false;
                    } else if (emStage.MAP == this.currentStage) {
                        this.mapScreen.dialog.setVisible(false);
                    } else if (emStage.SHOP == this.currentStage) {
                        this.shopScreen.limitedDialog.setVisible(false);
                    } else if (emStage.PLAY == this.currentStage) {
                        this.playScreen.popupLimited.setVisible(false);
                    } else if (emStage.MENU == this.currentStage) {
                        this.menuScreen.dialog.setVisible(false);
                    } else if (emStage.FINISH == this.currentStage) {
                        this.finishScreen.promoDialog.setVisible(false);
                    }
                    GameConfig.game.dialog.showConfirm("确认退出吗？");
                    break;
                case 8:
                    if (emStage.MAIN != this.currentStage) {
                        return;
                    }
                    this.mainScreen.popupNewGift = false;
                    switchStage(emStage.MAP);
                    break;
            }
            return;
        }
        
        com.umeng.analytics.b.a_2.b("pay" + this.payItemId);
        
        // A successful payment applies the item's rewards, then the shared gold and save steps
        // below.
        switch (this.payItemId) {
            case 1:
                // Items 1, 2 and 3 are gold packs of 400, 800 and 2000.
                goldToAdd = 400;
                this.shopScreen.buyGoldDialog.setVisible(false);
                break;
            case 2:
                goldToAdd = 800;
                this.shopScreen.buyGoldDialog.setVisible(false);
                break;
            case 3:
                goldToAdd = 2000;
                this.shopScreen.buyGoldDialog.setVisible(false);
                break;
            case 4:
            case 5:
            case 6:
                // Items 4 to 6 grant nothing here.
                goldToAdd = 0;
                break;
            case 7:
                // Items 7, 8 and 11 add one of each item, mark the newcomer gift as taken and keep
                // the 600 default, so they also grant 600 gold.
                GameConfig.color++;
                GameConfig.time++;
                GameConfig.bomb++;
                GameConfig.ioncon++;
                GameConfig.superItem++;
                GameConfig.newGift = 1;
                this.saveData.put("newgift", GameConfig.newGift);
                // This condition holds only when the current stage is SHOP.
                if (emStage.PLAY != this.currentStage && emStage.SHOP == this.currentStage) {
                    this.shopScreen.newbieDialog.setVisible(false);
                }
                break;
            case 8:
                GameConfig.color++;
                GameConfig.time++;
                GameConfig.bomb++;
                GameConfig.ioncon++;
                GameConfig.superItem++;
                GameConfig.newGift = 1;
                this.saveData.put("newgift", GameConfig.newGift);
                // From the main screen the purchase also closes the gift popup and moves on to the
                // map.
                if (emStage.MAIN == this.currentStage) {
                    this.mainScreen.popupNewGift = false;
                    switchStage(emStage.MAP);
                } else if (emStage.SHOP == this.currentStage) {
                    this.shopScreen.newbieDialog.setVisible(false);
                }
                break;
            case 9:
                // Item 9 adds one of each item and no gold.
                GameConfig.color++;
                GameConfig.bomb++;
                GameConfig.time++;
                GameConfig.ioncon++;
                GameConfig.superItem++;
                this.shopScreen.buyGoldDialog.setVisible(false);
                goldToAdd = 0;
                break;
            case 10:
                // Item 10 adds five of each item; every branch sets the gold to 0.
                GameConfig.color += 5;
                GameConfig.bomb += 5;
                GameConfig.time += 5;
                GameConfig.ioncon += 5;
                GameConfig.superItem += 5;
                if (emStage.SHOP == this.currentStage) {
                    this.shopScreen.buyGoldDialog.setVisible(false);
                    goldToAdd = 0;
                    break;
                } else if (emStage.PLAY == this.currentStage) {
                    this.playScreen.popupItems.setVisible(false);
                    goldToAdd = 0;
                    break;
                } else {
                    goldToAdd = 0;
                    break;
                }
            case 11:
                GameConfig.color++;
                GameConfig.time++;
                GameConfig.bomb++;
                GameConfig.ioncon++;
                GameConfig.superItem++;
                GameConfig.newGift = 1;
                this.saveData.put("newgift", GameConfig.newGift);
                if (emStage.PLAY != this.currentStage && emStage.SHOP == this.currentStage) {
                    this.shopScreen.newbieDialog.setVisible(false);
                }
                break;
            case 12:
                // Item 12 grants 50 gold and two of each item, and saves the big gift flag.
                goldToAdd = 50;
                GameConfig.color += 2;
                GameConfig.time += 2;
                GameConfig.bomb += 2;
                GameConfig.ioncon += 2;
                GameConfig.superItem += 2;
                GameConfig.bigGift = 1;
                this.saveData.put("biggift", GameConfig.bigGift);
                this.playScreen.popupBigGift.setVisible(false);
                break;
            case 13:
                // Item 13 adds two of each item and three super items, grants 200 gold, saves the
                // exit gift flag and closes the offer dialog of the current stage; the game exits
                // at the end of this method.
                GameConfig.color += 2;
                GameConfig.time += 2;
                GameConfig.bomb += 2;
                GameConfig.ioncon += 2;
                GameConfig.superItem += 3;
                goldToAdd = 200;
                GameConfig.exitGift = 1;
                this.saveData.put("exitgift", GameConfig.exitGift);
                
                if (emStage.MAIN == this.currentStage) {
                    this.mainScreen.popupExit = false;
                } else if (emStage.MAP == this.currentStage) {
                    this.mapScreen.dialog.setVisible(false);
                } else if (emStage.SHOP == this.currentStage) {
                    this.shopScreen.limitedDialog.setVisible(false);
                } else if (emStage.PLAY == this.currentStage) {
                    this.playScreen.popupLimited.setVisible(false);
                } else if (emStage.MENU == this.currentStage) {
                    this.menuScreen.dialog.setVisible(false);
                } else if (emStage.FINISH == this.currentStage) {
                    this.finishScreen.promoDialog.setVisible(false);
                }
                break;
            case 14:
            case 15:
            case 16: {
                // The reward is the level's score units times 26 when the level index is a
                // positive multiple of 3, else times 25: index 3 with 40 units gives 1040, index 0
                // with 40 gives 1000.
                int rewardAmount = (Integer) this.levelData.scoreUnits.get(GameConfig.levelIndex);
                int multiplier = (GameConfig.levelIndex % 3 == 0 && GameConfig.levelIndex != 0) ? 26 : 25;
                GameConfig.rewardAmount = rewardAmount * multiplier;
                this.playScreen.fastMode = true;
                this.playScreen.popupReward.setVisible(false);
                goldToAdd = 0;
                break;
            }
            case 17:
                // Item 17 uses the same formula as 14 to 16 and also marks the level as cleared.
                GameConfig.rewardAmount = (Integer) this.levelData.scoreUnits.get(GameConfig.levelIndex)
                        * ((GameConfig.levelIndex % 3 == 0 && GameConfig.levelIndex != 0) ? 26 : 25);
                this.playScreen.fastMode = true;
                this.playScreen.levelCleared = true;
                this.playScreen.popupRestore.setVisible(false);
                goldToAdd = 0;
                break;
            case 18:
                // Item 18 grants the same rewards as item 13 but does not exit the game.
                GameConfig.color += 2;
                GameConfig.time += 2;
                GameConfig.bomb += 2;
                GameConfig.ioncon += 2;
                GameConfig.superItem += 3;
                goldToAdd = 200;
                GameConfig.exitGift = 1;
                this.saveData.put("exitgift", GameConfig.exitGift);
                
                if (emStage.MAIN == this.currentStage) {
                    this.mainScreen.popupExit = false;
                } else if (emStage.MAP == this.currentStage) {
                    this.mapScreen.dialog.setVisible(false);
                } else if (emStage.SHOP == this.currentStage) {
                    this.shopScreen.limitedDialog.setVisible(false);
                } else if (emStage.PLAY == this.currentStage) {
                    this.playScreen.popupLimited.setVisible(false);
                } else if (emStage.MENU == this.currentStage) {
                    this.menuScreen.dialog.setVisible(false);
                } else if (emStage.FINISH == this.currentStage) {
                    this.finishScreen.promoDialog.setVisible(false);
                }
                break;
            default:
                goldToAdd = 0;
                break;
        }
        
        // Gold is added and saved only when the chosen amount is positive, with a coin sound.
        if (goldToAdd > 0) {
            this.soundPlayer.playCoin();
            GameConfig.gold = goldToAdd + GameConfig.gold;
            this.saveData.put("gold", GameConfig.gold);
        }
        
        // All five item counters are saved after every successful payment, whether or not this
        // item changed them.
        this.saveData.put("color", GameConfig.color);
        this.saveData.put("time", GameConfig.time);
        this.saveData.put("bomb", GameConfig.bomb);
        this.saveData.put("ioncon", GameConfig.ioncon);
        this.saveData.put("super", GameConfig.superItem);
        
        // The exit follows the saves, so the item 13 rewards are written before the game closes.
        if (13 == this.payItemId) {
            this.dialog.exitGame();
        }
    }
    
    /* (non-Javadoc)
     * @see com.badlogic.gdx.ApplicationAdapter#render()
     */
    @Override
    public final void render() {
        // Clears to a light gray before any screen draws.
        Gdx.gl.glClearColor(0.9529412f, 0.9529412f, 0.9529412f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // update() loads part of the queue on each call and returns true once everything is
        // loaded, which is what lets switchStage accept switches.
        this.assetsLoaded = this.assets.update();
        
        // Each screen first advances by the frame time and then draws, in map order, so the last
        // entry ends up on top.
        for (int i = 0; i < this.screenStack.size; i++) {
            this.screenStack.getValueAt(i).act(Gdx.graphics.getDeltaTime());
            this.screenStack.getValueAt(i).render();
        }
    }
    
    /* (non-Javadoc)
     * @see com.badlogic.gdx.ApplicationAdapter#dispose()
     */
    @Override
    public final void dispose() {
        // Each resource is released once and its field nulled, so a second call finds nulls and
        // skips them.
        if (this.screenStack != null) {
            this.screenStack.clear();
            this.screenStack = null;
        }
        if (this.soundPlayer != null) {
            this.soundPlayer.dispose();
            this.soundPlayer = null;
        }
        if (this.shopScreen != null) {
            this.shopScreen.dispose();
            this.shopScreen = null;
        }
        if (this.menuScreen != null) {
            this.menuScreen.dispose();
            this.menuScreen = null;
        }
        if (this.playScreen != null) {
            this.playScreen.dispose();
            this.playScreen = null;
        }
        if (this.mainScreen != null) {
            this.mainScreen.dispose();
            this.mainScreen = null;
        }
        if (this.finishScreen != null) {
            this.finishScreen.dispose();
            this.finishScreen = null;
        }
        if (this.mapScreen != null) {
            this.mapScreen.dispose();
            this.mapScreen = null;
        }
        if (this.assets != null) {
            // Disposing the asset manager also releases the textures it loaded, including those
            // that PlistAtlas regions point into.
            this.assets.dispose();
            this.assets = null;
        }
        if (this.font != null) {
            this.font.dispose();
            this.font = null;
        }
        if (this.giftFont != null) {
            this.giftFont.dispose();
            this.giftFont = null;
        }
    }
    
    // Constructor
    public TinyGame() {
    }
    
    /**
     * The handler is used by handlePayResult for the exit confirmation and for exitGame; the
     * no-argument constructor leaves it null.
     */
    public TinyGame(DialogHandler dialogHandler) {
        this.dialog = dialogHandler;
    }
}
