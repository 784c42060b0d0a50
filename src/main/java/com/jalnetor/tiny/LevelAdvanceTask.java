package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that advances the level under the same busy and popup checks as the move tasks. The
 * bomb ball is checked with isFinished here.
 */
final class LevelAdvanceTask extends Timer.Task {
    final LevelScreen game;

    LevelAdvanceTask(LevelScreen game) {
        this.game = game;
    }

    @Override
    public final void run() {
        if (isScheduled()
                && (game.bombBall == null || game.bombBall.isFinished())
                && (game.rayBall == null || game.rayBall.isDone())
                && (game.lineBall == null || game.lineBall.isDone())
                && com.tiny.core.GameConfig.game.currentStage == emStage.PLAY
                && -1 == game.getActivePopupIndex()) {
            // While flying balls remain, each run handles them. The level advances only once none
            // are left.
            if (game.flyingBalls.size > 0) {
                game.updateFlyingBalls();
                game.attachFlyingBall();
                game.launchAtTarget();
            } else {
                game.pulseAction.cancel();
                game.levelAdvance();
            }
        }
    }
}
