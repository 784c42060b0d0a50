package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that pushes the last group of balls while it is in SPEEDUP status. When the threshold
 * is reached, that group is switched to FORWARD instead.
 */
final class SpeedUpTask extends Timer.Task {
    final LevelScreen game;

    SpeedUpTask(LevelScreen game) {
        this.game = game;
    }

    @Override
    public final void run() {
        // The whole step is skipped while a bomb, ray or line ball is unfinished, the stage is not
        // PLAY, a popup is open, time is stopped, or the aim helper is active in mode 0.
        if (isScheduled()
                && (game.bombBall == null || game.bombBall.isFinished())
                && (game.rayBall == null || game.rayBall.isDone())
                && (game.lineBall == null || game.lineBall.isDone()) && com.tiny.core.GameConfig.game.currentStage == emStage.PLAY
                && -1 == game.getActivePopupIndex()
                && !game.timeStopped
                && (game.aimHelper == null || !game.aimHelper.isVisible() || com.tiny.core.GameConfig.mode != 0)) {
            if (game.balls.size() > 0) {
                game.setStatusRange(game.findGroupStart(game.balls.size() - 1),
                        game.balls.size() - 1, Status.SPEEDUP);

                // The threshold is the path length times the per-mode ratio. In mode 0 on a short
                // track it is half the path instead, e.g. 400 points gives 200.
                float lastWindowThresh = game.track.pathPoints.size
                        * com.tiny.core.GameConfig.speedUpRatios.get(com.tiny.core.GameConfig.mode);
                float thresh = com.tiny.core.GameConfig.mode == 0 && com.tiny.core.GameConfig.shortTrack ? game.track.pathPoints.size
                        * 0.5f
                        : lastWindowThresh;
                // The push continues only while the first ball is below the threshold, or at any
                // position once the level is ending.
                if (game.balls.get(0).getPathIndex() < thresh
                        || game.levelEnding) {
                    // move speeding balls eight path points ahead
                    PathSystem path = game.pathSystem;
                    for (int k = 0; k < path.balls.size(); k++) {
                        Ball ball = path.balls.get(k);
                        int index = ball.getPathIndex();
                        if (Status.SPEEDUP == ball.getStatus()) {
                            // Near the end a ball is clamped to the last path point instead of
                            // stepping past it.
                            if (index + 8 < path.track.pathPoints.size - 1) {
                                // Any ball but the first advances only when the ball before it is
                                // at least ballSpacing + 1 points along the path. Otherwise it
                                // stays at its index.
                                if (k > 0 && path.balls.get(k - 1).getPathIndex() >= LevelScreen.ballSpacing + 1) {
                                    index += 8;
                                } else if (k == 0) {
                                    index += 8;
                                }
                            } else {
                                index = path.track.pathPoints.size - 1;
                            }
                            ball.setCenter(path.track.pathPoints.get(index).x,
                                    path.track.pathPoints.get(index).y);
                            ball.setPathIndex(index);
                        }
                    }
                } else {
                    // The aim target is the fourth ball, or the last one of a shorter chain.
                    if (game.aimHelper != null && !game.aimHelper.isVisible()
                            && com.tiny.core.GameConfig.mode == 0) {
                        game.aimHelper.setVisible(true);
                        game.aimHelper.setPosition(
                                game.balls.get(Math.min(3, game.balls.size() - 1)).getCenterX(),
                                game.balls.get(Math.min(3, game.balls.size() - 1)).getCenterY());
                    }
                    game.spawnAction.cancel();
                    game.setStatusRange(game.findGroupStart(game.balls.size() - 1),
                            game.balls.size() - 1, Status.FORWARD);
                    if (!game.shakeAction.isScheduled())
                        game.tweenManager.scheduleTask(game.shakeAction,
                                game.animSpeed, game.animSpeed);
                }
            } else if (game.levelActive) {
                game.spawnAction.cancel();
            }
        }
    }
}
