package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that advances the level under the same busy and popup checks as the move tasks. The
 * fire rain is checked with isFinished here.
 */
final class LevelAdvanceTask extends Timer.Task {
    final LevelScreen screen;

    LevelAdvanceTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        if (isScheduled()
                && (screen.fireRain == null || screen.fireRain.isFinished())
                && (screen.blastFlash == null || screen.blastFlash.isDone())
                && (screen.lineFlash == null || screen.lineFlash.isDone())
                && com.tiny.core.GameConfig.game.currentStage == emStage.PLAY
                && -1 == screen.getActivePopupIndex()) {
            // While flying balls remain, each run handles them. The level advances only once none
            // are left.
            if (screen.flyingBalls.size > 0) {
                screen.updateFlyingBalls();
                screen.attachFlyingBall();
                screen.launchAtTarget();
            } else {
                screen.levelAdvanceTask.cancel();
                screen.levelAdvance();
            }
        }
    }
}
