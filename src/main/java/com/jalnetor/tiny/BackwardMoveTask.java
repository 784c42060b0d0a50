package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that moves BACKWARD balls one path point per run and resolves where a backward group
 * meets the balls behind it.
 */
final class BackwardMoveTask extends Timer.Task {
    final LevelScreen game;

    BackwardMoveTask(LevelScreen game) {
        this.game = game;
    }

    @Override
    public final void run() {
        if (isScheduled()
                && (game.bombBall == null || game.bombBall.isFinished())
                && (game.rayBall == null || game.rayBall.isDone())
                && (game.lineBall == null || game.lineBall.isDone()) && com.tiny.core.GameConfig.game.currentStage == emStage.PLAY
                && -1 == game.getActivePopupIndex()) {

            // With fewer than two balls, the scan is skipped and the state is reset at the end.
            if (game.balls.size() > 1) {
                // move backward-moving balls one path point back
                PathSystem path = game.pathSystem;
                for (int k = 0; k < path.balls.size(); k++) {
                    Ball ball = path.balls.get(k);
                    int index = ball.getPathIndex();
                    if (Status.BACKWARD == ball.getStatus()) {
                        // Index 0 is the floor; a ball there stays put.
                        if (index > 0) {
                            index--;
                        } else {
                            index = 0;
                        }
                        ball.setCenter(path.track.pathPoints.get(index).x,
                                path.track.pathPoints.get(index).y);
                        ball.setPathIndex(index);
                    }
                }
                int backwardCount = 0;
                int n = -1;
                // m is decremented at the end of the body, not in the header, so that m = n below
                // can relocate the scan after an elimination.
                for (int m = game.balls.size() - 1; m > 0
                        && game.balls.size() > 1; ) {
                    Ball cur = game.balls.get(m);
                    Ball prev = game.balls.get(m - 1);

                    // Contact means a BACKWARD ball has closed to within ballSpacing of the
                    // non-backward ball behind it.
                    if (prev.getStatus() == Status.BACKWARD
                            && cur.getStatus() != Status.BACKWARD
                            && prev.getPathIndex() - cur.getPathIndex() <= LevelScreen.ballSpacing) {
                        // tryEliminate runs only when the contact is at lastDecayIndex. Otherwise
                        // n keeps its value from an earlier pair, starting at -1.
                        if (game.lastDecayIndex == m - 1) {
                            com.tiny.core.GameConfig.game.economy.playCollision();
                            n = game.tryEliminate(m, m - 1);
                        }

                        // Results of -1, -2 or the last index come here. The last index also
                        // pauses at that index.
                        if (-1 == n || game.balls.size() - 1 == n
                                || -2 == n) {
                            if (game.balls.size() - 1 == n) {
                                game.lastDecayIndex = n;
                                game.paused = true;
                            }
                            // While paused, the group ending at lastDecayIndex turns CLEARBACK
                            // (only when state is NULL), and transitionTime is stamped for
                            // ClearBackTask. The scan then stops.
                            if (game.paused) {
                                if (game.state == Status.NULL)
                                    game.setStatusRange(
                                            game
                                                    .findGroupStart(game.lastDecayIndex),
                                            game.lastDecayIndex,
                                            Status.CLEARBACK);
                                if (!game.fadeAction.isScheduled())
                                    game.tweenManager.scheduleTask(
                                            game.fadeAction,
                                            0.005f, 0.005f);
                                game.transitionTime = System
                                        .currentTimeMillis();
                                game.rotateAction.cancel();
                                break;
                            }

                            // The joined pair keeps the higher-priority status of the two before
                            // being reordered as one group.
                            if (prev.getStatus().getPriority() < cur
                                    .getStatus().getPriority())
                                prev.setStatus(cur.getStatus());
                            game.reorderBalls(game.findGroupStart(m), m);
                            game.paused = false;
                            game.lastDecayIndex = -1;
                        }

                        else if (n >= 0) {
                            if (-2 == n) {
                                game.lastDecayIndex = m - 1;
                            } else if (n - 1 >= 0) {
                                // n - 1 becomes the new contact point. Its group turns BACKWARD
                                // unless it is already CLEARBACK or is the tail.
                                game.lastDecayIndex = n - 1;
                                if (Status.CLEARBACK != game.balls
                                        .get(n - 1)
                                        .getStatus()
                                        && game.balls.size() > 1
                                        && n - 1 != game.balls
                                                .size() - 1) {
                                    game.setStatusRange(
                                            game
                                                    .findGroupStart(game.lastDecayIndex),
                                            game.lastDecayIndex,
                                            Status.BACKWARD);
                                }
                            } else {
                                game.lastDecayIndex = 0;
                            }
                            game.paused = true;

                            if (n == 0
                                    || n - 1 == game.balls
                                            .size() - 1) {
                                if (game.state == Status.NULL) {
                                    // n is lowered first. If it now equals the last index, the
                                    // CLEARBACK range is the group ending there; otherwise it is
                                    // the group starting at lastDecayIndex.
                                    n--;
                                    if (n == game.balls
                                            .size() - 1)
                                        game.setStatusRange(
                                                game
                                                        .findGroupStart(game.lastDecayIndex),
                                                game.lastDecayIndex,
                                                Status.CLEARBACK);
                                    else
                                        game.setStatusRange(
                                                game.lastDecayIndex,
                                                game.findGroupEnd(game.lastDecayIndex),
                                                Status.CLEARBACK);
                                }
                                if (!game.fadeAction.isScheduled())
                                    game.tweenManager.scheduleTask(
                                            game.fadeAction,
                                            0.005f, 0.005f);
                                game.transitionTime = System
                                        .currentTimeMillis();
                                game.rotateAction.cancel();
                                game.paused = false;
                                game.lastDecayIndex = -1;
                                break;
                            }
                            // continue scanning just below the eliminated group
                            m = n;
                        }
                    }

                    if (Status.BACKWARD == prev.getStatus()) {
                        backwardCount++;
                    }
                    m--;
                }
                // If any BACKWARD ball was counted, the paused state is kept for the next run.
                // Only when none remain are paused and lastDecayIndex cleared.
                if (0 != backwardCount)
                    return;
            }
            game.paused = false;
            game.lastDecayIndex = -1;
            game.rotateAction.cancel();
        }
    }
}
