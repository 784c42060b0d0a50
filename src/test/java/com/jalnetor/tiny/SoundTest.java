/*
 * Checks that the sound player starts the shot sound and the main music only while GameConfig's
 * matching switch is on. It runs on the game thread through GameHarness.onGame, reads both Music
 * assets and compares isPlaying with the switches off, then on.
 */
package com.jalnetor.tiny;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.tiny.core.GameConfig;
import org.junit.Test;

public class SoundTest {

    @Test
    public void soundsAndMusicPlayOnlyWhileTheirSwitchIsOn() throws Exception {
        TinyGame game = GameHarness.start();
        GameHarness.onGame(() -> {
            Music shot = game.assets.get("music/shoot.ogg", Music.class);
            Music music = game.assets.get("music/gamemain.mp3", Music.class);
            GameConfig.soundOn = false;
            GameConfig.musicOn = false;
            // Music left playing by an earlier test would fail the first check, so the off case
            // starts from silence.
            game.soundPlayer.stopMainMusic();
            game.soundPlayer.playShoot();
            game.soundPlayer.playMainMusic();
            assertFalse(shot.isPlaying());
            assertFalse(music.isPlaying());
            GameConfig.soundOn = true;
            GameConfig.musicOn = true;
            game.soundPlayer.playShoot();
            game.soundPlayer.playMainMusic();
            assertTrue(shot.isPlaying());
            assertTrue(music.isPlaying());
        });
    }
}
