/*
 * Plays the game's sound effects and background music through one object, keeping one libGDX Music
 * instance per sound. Each play method fills its field on first use, then stops the clip if it is
 * still playing and starts it again. The click sound and the home music are created here with
 * Gdx.audio.newMusic; every other clip is fetched from GameConfig.game.assets by path, so the
 * asset must already be loaded there. Effects check GameConfig.soundOn and the two music tracks
 * check GameConfig.musicOn on each call, while the stop methods and dispose ignore both flags.
 * Button.touchDown calls playClick, and the FireRainScene constructor calls playBomb.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.tiny.core.GameConfig;

/**
 * sound control from one point
 */
public final class SoundPlayer {
    
    /**
     * Every field stays null until its play method first runs with the matching flag on, so a clip
     * that is never requested is never loaded.
     */
    private Music mainMusic = null;
    private Music shootSound = null;
    private Music changeBallSound = null;
    private Music bombSound = null;
    
    private Music depth1Sound = null;
    private Music depth3Sound = null;
    private Music depth5Sound = null;
    
    /**
     * Unlike the fields above, these two are built by Gdx.audio.newMusic in playClick and
     * playHomeMusic rather than looked up in the asset manager.
     */
    private Music clickSound = null;
    private Music homeMusic = null;
    
    private Music failSound = null;
    private Music passSound = null;
    private Music propsSound = null;
    private Music coinSound = null;
    private Music collisionSound = null;
    private Music starSound = null;
    private Music upgradeSound = null;

    /**
     * Button.touchDown calls this when a touch lands inside the button and its clickSound flag is
     * true. With GameConfig.soundOn false it does nothing, and the Music object is not created.
     */
    public final void playClick() {
        if (GameConfig.soundOn) {
            //init sound only if needed
            if (clickSound == null) {
                //new sound
              clickSound = Gdx
                    .audio.newMusic(Gdx.files.internal(
                          "music/click.mp3"));
            }
            // Music.stop rewinds to the start, so a second click during the first one restarts the
            // clip instead of being lost.
            if (clickSound.isPlaying()) {
                //stop so it can be played again
                clickSound.stop();
            }
            clickSound.play();
        }
    }

    /**
     * Maps stage 0 to depth1, 1 to depth3 and 2 to depth5. Any other value, negative or above 2,
     * falls to the default case and plays nothing.
     */
    public final void playDepth(int stage) {
        if (GameConfig.soundOn) {
            //init sound only if needed
            switch (stage) {
                case 0:
                    if (depth1Sound == null) {
                        depth1Sound =
                            GameConfig.game.assets.get("music/depth1.ogg",
                                    Music.class);
                    }
                    // Each case keeps its own field, so replaying one depth clip does not cut off
                    // a different depth clip that is still sounding.
                    if (depth1Sound.isPlaying()) {
                        //stop so it can be played again
                        depth1Sound.stop();
                    }
                    depth1Sound.play();
                break;
                case 1:
                    if (depth3Sound == null) {
                        depth3Sound =
                          GameConfig.game.assets.get("music/depth3.ogg",
                                    Music.class);
                    }
                    if (depth3Sound.isPlaying()) {
                        //stop so it can be played again
                        depth3Sound.stop();
                    }
                    depth3Sound.play();
                break;
                case 2:
                    if (depth5Sound == null) {
                        depth5Sound =
                          GameConfig.game.assets.get("music/depth5.ogg",
                                    Music.class);
                    }
                    if (depth5Sound.isPlaying()) {
                        //stop so it can be played again
                        depth5Sound.stop();
                    }
                    depth5Sound.play();
                break;
                default:
                break;
            }
        }
    }

    public final void playHomeMusic() {
        // Gated by musicOn rather than soundOn, so music and effects can be switched off
        // separately.
        if (GameConfig.musicOn) {
            //init sound only if needed
            if (homeMusic == null) {
                //new sound
                homeMusic = Gdx
                      .audio.newMusic(Gdx.files.internal(
                            "music/gamehome.mp3"));
                // Looping is set once, when the instance is created, and stays in effect on every
                // later call because the same object is kept.
                homeMusic.setLooping(true);
            }
            // Calling this while the track is playing restarts it from the beginning.
            if (homeMusic.isPlaying()) {
                //stop so it can be played again
                homeMusic.stop();
            }
            homeMusic.play();
        }
    }
    
    /**
     * Not gated by musicOn, so it still stops the track after music has been switched off. It does
     * nothing if the track was never started.
     */
    public final void stopHomeMusic() {
        if (homeMusic != null && homeMusic.isPlaying()) {
            //stop so it can be played again
            homeMusic.stop();
        }
    }

    /**
     * The FireRainScene constructor calls this, so each new fire rain scene restarts the explosion
     * clip from the start.
     */
    public final void playBomb() {
        if (GameConfig.soundOn) {
            //init sound only if needed
            if (bombSound == null) {
                bombSound =
                    GameConfig.game.assets.get("music/bomb_explode.mp3",
                            Music.class);
            }
            if (bombSound.isPlaying()) {
                //stop so it can be played again
                bombSound.stop();
            }
            bombSound.play();
            // Looping is turned on right after play, so the clip repeats until stopBomb or dispose
            // runs. Turning soundOn off later does not stop a loop already running.
            bombSound.setLooping(true);
        }
    }
    
    /**
     * The only call in this class, apart from dispose, that ends the looping bomb clip.
     */
    public final void stopBomb() {
        if (bombSound != null && bombSound.isPlaying()) {
            //stop so it can be played again
            bombSound.stop();
        }
    }

    public final void playChangeBall() {
        if (GameConfig.soundOn) {
            //init sound only if needed
            if (changeBallSound == null) {
                changeBallSound =
                    GameConfig.game.assets.get("music/changeball.ogg",
                            Music.class);
            }
            if (changeBallSound.isPlaying()) {
                //stop so it can be played again
                changeBallSound.stop();
            }
            changeBallSound.play();
        }
    }
    
    /**
     * Same lazy fetch, rewind and play pattern as the other effect methods, using its own field.
     */
    public final void playUpgrade() {
        if (GameConfig.soundOn) {
            //init sound only if needed
            if (upgradeSound == null) {
                upgradeSound =
                    GameConfig.game.assets.get("music/upgrade.ogg",
                            Music.class);
            }
            if (upgradeSound.isPlaying()) {
                //stop so it can be played again
                upgradeSound.stop();
            }
            upgradeSound.play();
        }
    }
    
    public final void playStar() {
        if (GameConfig.soundOn) {
            //init sound only if needed
            if (starSound == null) {
                starSound =
                    GameConfig.game.assets.get("music/star.ogg",
                            Music.class);
            }
            if (starSound.isPlaying()) {
                //stop so it can be played again
                starSound.stop();
            }
            starSound.play();
        }
    }
    
    /**
     * The failure and pass clips are separate instances, so one can start while the other is still
     * playing.
     */
    public final void playFailure() {
        if (GameConfig.soundOn) {
            //init sound only if needed
            if (failSound == null) {
                failSound =
                    GameConfig.game.assets.get("music/stagefailure.mp3",
                            Music.class);
            }
            if (failSound.isPlaying()) {
                //stop so it can be played again
                failSound.stop();
            }
            failSound.play();
        }
    }
    
    public final void playPass() {
        if (GameConfig.soundOn) {
            //init sound only if needed
            if (passSound == null) {
                passSound =
                    GameConfig.game.assets.get("music/stagepass.mp3",
                            Music.class);
            }
            if (passSound.isPlaying()) {
                //stop so it can be played again
                passSound.stop();
            }
            passSound.play();
        }
    }
    
    /**
     * Because a playing clip is rewound before replay, shots fired close together keep cutting the
     * previous one short rather than overlapping.
     */
    public final void playShoot() {
        if (GameConfig.soundOn) {
            //init sound only if needed
            if (shootSound == null) {
                shootSound =
                      GameConfig.game.assets.get("music/shoot.ogg",
                            Music.class);
            }
            if (shootSound.isPlaying()) {
                //stop so it can be played again
                shootSound.stop();
            }
            shootSound.play();
        }
    }
    
    public final void playProps() {
      if (GameConfig.soundOn) {
            //init sound only if needed
            if (propsSound == null) {
              propsSound =
                        GameConfig.game.assets.get("music/props.mp3",
                            Music.class);
            }
            if (propsSound.isPlaying()) {
                //stop so it can be played again
                propsSound.stop();
            }
            propsSound.play();
        }
    }
    
    public final void playCoin() {
        if (GameConfig.soundOn) {
            //init sound only if needed
            if (coinSound == null) {
                coinSound =
                    GameConfig.game.assets.get("music/coin.mp3",
                            Music.class);
            }
            if (coinSound.isPlaying()) {
                //stop so it can be played again
                coinSound.stop();
            }
            coinSound.play();
        }
    }
    
    public final void playCollision() {
        if (GameConfig.soundOn) {
            //init sound only if needed
            if (collisionSound == null) {
                collisionSound =
                      GameConfig.game.assets.get("music/collision.ogg",
                            Music.class);
            }
            if (collisionSound.isPlaying()) {
                //stop so it can be played again
                collisionSound.stop();
            }
            collisionSound.play();
        }
    }
    
    /**
     * Unlike playHomeMusic, the main track comes from GameConfig.game.assets. Looping is set only
     * when the field is first filled.
     */
    public final void playMainMusic() {
        if (GameConfig.musicOn) {
            //init sound only if needed
            if (mainMusic == null) {
                mainMusic =
                      GameConfig.game.assets.get("music/gamemain.mp3",
                            Music.class);
            
                mainMusic.setLooping(true);
            }
            
            if (mainMusic.isPlaying()) {
                //stop so it can be played again
                mainMusic.stop();
            }
            mainMusic.play();
        }
    }
    
    /**
     * Like stopHomeMusic, this ignores musicOn and is a no-op when the track was never loaded.
     */
    public final void stopMainMusic() {
        if (mainMusic != null && mainMusic.isPlaying()) {
            //stop so it can be played again
            mainMusic.stop();
        }
    }
    
    /**
     * Stops and disposes every clip that was loaded, then sets its field to null. Any play method
     * called afterwards takes its lazy-load branch again. Fields still null are skipped, so
     * calling dispose twice is harmless.
     */
    public final void dispose() {
        if (upgradeSound != null) {
            upgradeSound.stop();
            upgradeSound.dispose();
            upgradeSound = null;
        }
        if (starSound != null) {
            starSound.stop();
            starSound.dispose();
            starSound = null;
        }
        if (collisionSound != null) {
            collisionSound.stop();
            collisionSound.dispose();
            collisionSound = null;
        }
        if (coinSound != null) {
            coinSound.stop();
            coinSound.dispose();
            coinSound = null;
        }
        if (propsSound != null) {
            propsSound.stop();
            propsSound.dispose();
            propsSound = null;
        }
        if (passSound != null) {
            passSound.stop();
            passSound.dispose();
            passSound = null;
        }
        if (failSound != null) {
            failSound.stop();
            failSound.dispose();
            failSound = null;
        }
        if (clickSound != null) {
            clickSound.stop();
            clickSound.dispose();
            clickSound = null;
        }
        if (homeMusic != null) {
            homeMusic.stop();
            homeMusic.dispose();
            homeMusic = null;
        }
        if (mainMusic != null) {
            mainMusic.stop();
            mainMusic.dispose();
            mainMusic = null;
        }
        if (shootSound != null) {
            shootSound.stop();
            shootSound.dispose();
            shootSound = null;
        }
        if (changeBallSound != null) {
            changeBallSound.stop();
            changeBallSound.dispose();
            changeBallSound = null;
        }
        if (bombSound != null) {
            bombSound.stop();
            bombSound.dispose();
            bombSound = null;
        }
        
        // The three depth clips are handled the same way as the rest; any of them that playDepth
        // never loaded is skipped.
        if (depth1Sound != null) {
            depth1Sound.stop();
            depth1Sound.dispose();
            depth1Sound = null;
        }
        if (depth3Sound != null) {
            depth3Sound.stop();
            depth3Sound.dispose();
            depth3Sound = null;
        }
        if (depth5Sound != null) {
            depth5Sound.stop();
            depth5Sound.dispose();
            depth5Sound = null;
        }
    }
}
