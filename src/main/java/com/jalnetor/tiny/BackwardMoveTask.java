/*
 * Runs as a repeating timer step that pulls balls marked BACKWARD one path point toward the start.
 * It also settles what happens when such a ball closes on the ball behind it in screen.balls,
 * where a lower list index sits further along the path. A contact at the ball held in
 * screen.lastDecayIndex goes through tryEliminate, and a plain contact merges the two groups
 * through reorderBalls. When a contact leads to a clear-back instead, the run is marked CLEARBACK,
 * clearBackTask is scheduled with transitionTime stamped for its delay, and this task cancels
 * itself. The task also stops once no BACKWARD ball is left.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

final class BackwardMoveTask extends Timer.Task {
    final LevelScreen screen;

    BackwardMoveTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Nothing moves while an effect is still playing, the stage is not PLAY or a popup is
        // open; the task stays scheduled and tries again on its next tick.
        if (isScheduled()
                && (screen.fireRain == null || screen.fireRain.isFinished())
                && (screen.blastFlash == null || screen.blastFlash.isDone())
                && (screen.lineFlash == null || screen.lineFlash.isDone()) && com.tiny.core.GameConfig.game.currentStage == emStage.PLAY
                && -1 == screen.getActivePopupIndex()) {

            // With one ball or none there is nothing to meet, so control drops straight to the
            // reset and cancel at the end.
            if (screen.balls.size() > 1) {
                // move backward-moving balls one path point back
                PathSystem path = screen.pathSystem;
                for (int k = 0; k < path.balls.size(); k++) {
                    Ball ball = path.balls.get(k);
                    int index = ball.getPathIndex();
                    if (Status.BACKWARD == ball.getStatus()) {
                        // Index 0 is the start of the path, so a ball already there stays put
                        // rather than going negative.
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
                // n keeps the last tryEliminate result across iterations, so a pair that is not at
                // lastDecayIndex is judged by that earlier result, or by -1 when no call was made.
                int n = -1;
                // The scan walks pairs from the tail of the list toward index 0, and it also stops
                // if eliminations leave a single ball.
                for (int m = screen.balls.size() - 1; m > 0
                        && screen.balls.size() > 1; ) {
                    Ball cur = screen.balls.get(m);
                    Ball prev = screen.balls.get(m - 1);

                    // prev is ahead of cur on the path, so a gap of at most ballSpacing means the
                    // backward ball has reached cur; for example path indices 130 and 115 touch
                    // when ballSpacing is 20.
                    if (prev.getStatus() == Status.BACKWARD
                            && cur.getStatus() != Status.BACKWARD
                            && prev.getPathIndex() - cur.getPathIndex() <= LevelScreen.ballSpacing) {
                        // Only a contact at the ball recorded in lastDecayIndex is tested for a
                        // match.
                        if (screen.lastDecayIndex == m - 1) {
                            com.tiny.core.GameConfig.game.soundPlayer.playCollision();
                            n = screen.tryEliminate(m, m - 1);
                        }

                        // A result of -1, -2 or the last index leads to one of two outcomes: a
                        // clear-back when the screen is paused, or otherwise a plain merge of the
                        // two groups.
                        if (-1 == n || screen.balls.size() - 1 == n
                                || -2 == n) {
                            if (screen.balls.size() - 1 == n) {
                                screen.lastDecayIndex = n;
                                screen.paused = true;
                            }
                            // paused is screen state, so it may already be set from an earlier
                            // tick and not only from the line above.
                            if (screen.paused) {
                                // The group ending at lastDecayIndex is marked only while
                                // screen.state is NULL.
                                if (screen.state == Status.NULL)
                                    screen.setStatusRange(
                                            screen
                                                    .findGroupStart(screen.lastDecayIndex),
                                            screen.lastDecayIndex,
                                            Status.CLEARBACK);
                                if (!screen.clearBackTask.isScheduled())
                                    screen.timer.scheduleTask(
                                            screen.clearBackTask,
                                            0.005f, 0.005f);
                                screen.transitionTime = System
                                        .currentTimeMillis();
                                // Cancelling here hands control to clearBackTask, which measures
                                // its delay from the transitionTime set just above.
                                screen.backwardMoveTask.cancel();
                                break;
                            }

                            // The merged ball keeps whichever status has the higher priority, and
                            // then reorderBalls lines up the group from its start to m.
                            if (prev.getStatus().getPriority() < cur
                                    .getStatus().getPriority())
                                prev.setStatus(cur.getStatus());
                            screen.reorderBalls(screen.findGroupStart(m), m);
                            screen.paused = false;
                            screen.lastDecayIndex = -1;
                        }

                        else if (n >= 0) {
                            // For a non-negative n, the ball at n - 1 becomes lastDecayIndex. Its
                            // group is sent BACKWARD unless that ball is already CLEARBACK or is
                            // the tail.
                            if (-2 == n) {
                                screen.lastDecayIndex = m - 1;
                            } else if (n - 1 >= 0) {
                                screen.lastDecayIndex = n - 1;
                                if (Status.CLEARBACK != screen.balls
                                        .get(n - 1)
                                        .getStatus()
                                        && screen.balls.size() > 1
                                        && n - 1 != screen.balls
                                                .size() - 1) {
                                    screen.setStatusRange(
                                            screen
                                                    .findGroupStart(screen.lastDecayIndex),
                                            screen.lastDecayIndex,
                                            Status.BACKWARD);
                                }
                            } else {
                                // With n at 0 there is no ball before it, so lastDecayIndex falls
                                // back to 0.
                                screen.lastDecayIndex = 0;
                            }
                            screen.paused = true;

                            // When n is 0 or n - 1 is the tail, the run is cleared instead of
                            // pulled back. n is first lowered by one, so a run ending at the tail
                            // is marked from its group start, and any other run from
                            // lastDecayIndex to its group end.
                            if (n == 0
                                    || n - 1 == screen.balls
                                            .size() - 1) {
                                if (screen.state == Status.NULL) {
                                    n--;
                                    if (n == screen.balls
                                            .size() - 1)
                                        screen.setStatusRange(
                                                screen
                                                        .findGroupStart(screen.lastDecayIndex),
                                                screen.lastDecayIndex,
                                                Status.CLEARBACK);
                                    else
                                        screen.setStatusRange(
                                                screen.lastDecayIndex,
                                                screen.findGroupEnd(screen.lastDecayIndex),
                                                Status.CLEARBACK);
                                }
                                if (!screen.clearBackTask.isScheduled())
                                    screen.timer.scheduleTask(
                                            screen.clearBackTask,
                                            0.005f, 0.005f);
                                screen.transitionTime = System
                                        .currentTimeMillis();
                                screen.backwardMoveTask.cancel();
                                // Unlike the paused branch above, paused and lastDecayIndex are
                                // reset before leaving.
                                screen.paused = false;
                                screen.lastDecayIndex = -1;
                                break;
                            }
                            // continue scanning just below the eliminated group
                            m = n;
                        }
                    }

                    // prev is counted by its status as it stands after this pair was handled.
                    if (Status.BACKWARD == prev.getStatus()) {
                        backwardCount++;
                    }
                    m--;
                }
                // Any BACKWARD ball still found keeps the task scheduled for another step, while a
                // break out of the scan with none counted still reaches the reset below.
                if (0 != backwardCount)
                    return;
            }
            // Reaching here means no backward motion is left, so the pause and the pending match
            // index are cleared along with this task.
            screen.paused = false;
            screen.lastDecayIndex = -1;
            screen.backwardMoveTask.cancel();
        }
    }
}
