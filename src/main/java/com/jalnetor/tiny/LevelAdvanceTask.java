package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that advances the level under the same busy and popup checks as the move tasks. The
 * bomb ball is checked with isBusy here.
 */
final class LevelAdvanceTask extends Timer.Task {
    final LevelScreen game;

    LevelAdvanceTask(LevelScreen game) {
        this.game = game;
    }

    @Override
    public final void run() {
        if (b()
                && (game.bombBall == null || !game.bombBall.isBusy())
                && (game.rayBall == null || game.rayBall.isDone())
                && (game.lineBall == null || game.lineBall.isDone())
                && com.tiny.core.Global.app.stage == emStage.PLAY
                && -1 == game.getActivePopupIndex()) {
            // While flying balls remain, each run handles them. The level advances only once none
            // are left.
            if (game.flyingBalls.b > 0) {
                game.updateFlyingBalls();
                game.attachFlyingBall();
                game.launchAtTarget();
            } else {
                game.pulseAction.a();
                game.levelAdvance();
            }
        }
    }
}
