/*
 * Runs as a repeating timer step that finishes a clear-back. Until the delay for the current
 * difficulty has passed since transitionTime, balls marked CLEARBACK take over the neighbours they
 * touch. After that, the last CLEARBACK run is settled in one of three ways: it is closed up as
 * STATIC when a gap follows it, balls are shifted down when it reaches the tail, or it is merged
 * with the ball after it. The task then resets transitionTime and screen.state to NULL and cancels
 * itself.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

final class ClearBackTask extends Timer.Task {
    final LevelScreen screen;

    ClearBackTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        if (isScheduled()
                && (screen.fireRain == null || screen.fireRain.isFinished())
                && (screen.blastFlash == null || screen.blastFlash.isDone())
                && (screen.lineFlash == null || screen.lineFlash
                        .isDone()) && com.tiny.core.GameConfig.game.currentStage == emStage.PLAY
                && -1 == screen.getActivePopupIndex()) {
            long now = System.currentTimeMillis();
            // The delay is compared in milliseconds, e.g. a delay of 500 waits half a second.
            // An empty list acts at once.
            if (screen.balls.size() <= 0
                    || now - screen.transitionTime >= screen.clearBackDelays[com.tiny.core.GameConfig.difficulty]) {
                // n ends as the highest index whose ball is CLEARBACK, or -1 when there is none.
                int n = -1;
                for (int k = 0; k < screen.balls.size(); k++) {
                    if (Status.CLEARBACK == screen.balls.get(k).getStatus()) {
                        n = k;
                    }
                }

                if (n >= 0) {
                    // A gap wider than ballSpacing to the next ball means the run meets nothing,
                    // so it is closed up and left STATIC.
                    if (n < screen.balls.size() - 1
                            && screen.balls.get(n).getPathIndex() - screen.balls
                                    .get(n + 1).getPathIndex() > LevelScreen.ballSpacing) {
                        screen.reorderBalls(screen.findGroupStart(n), n);
                        screen.setStatusRange(screen.findGroupStart(n), n,
                                Status.STATIC);
                    } else {
                        // When the run ends at the tail, l finds the lowest CLEARBACK index, since
                        // the loop runs downward and keeps overwriting it.
                        if (n >= screen.balls.size() - 1) {
                            int l = -1;
                            for (int m = screen.balls.size() - 1; m >= 0; m--) {
                                if (Status.CLEARBACK == screen.balls
                                        .get(m).getStatus()) {
                                    l = m;
                                }
                            }
                            screen.shiftBallsDown(l);
                        } else {
                            screen.reorderBalls(screen.findGroupStart(n + 1), n + 1);
                        }
                        // The settled run moves FORWARD when it is the tail, and otherwise takes
                        // the status that the spreading step saved in screen.state.
                        if (screen.balls.size() - 1 == n) {
                            screen.setStatusRange(screen.findGroupStart(n), n,
                                    Status.FORWARD);
                        } else {
                            screen.setStatusRange(screen.findGroupStart(n), n,
                                    screen.state);
                        }
                    }
                }
            } else {
                // A path that has stopped moving ends the task after this pass, though the
                // spreading below still runs once.
                if (!screen.pathSystem.isMoving()) {
                    screen.transitionTime = 0;
                    screen.state = Status.NULL;
                    screen.clearBackTask.cancel();
                }
                // Each CLEARBACK ball that touches a non-CLEARBACK ball after it acts in one of
                // two ways: it passes CLEARBACK on and saves the old status in screen.state, or,
                // when the neighbour has the higher priority, it takes that neighbour's status.
                for (int k = 0; k < screen.balls.size() - 1; k++) {
                    Ball cur = screen.balls.get(k);
                    Ball next = screen.balls.get(k + 1);
                    if (cur.getStatus() == Status.CLEARBACK
                            && next.getStatus() != Status.CLEARBACK
                            && cur.getPathIndex() - next.getPathIndex() <= LevelScreen.ballSpacing) {
                        if (next.getStatus().getPriority() <= Status.CLEARBACK.getPriority()) {
                            screen.state = next.getStatus();
                            next.setStatus(Status.CLEARBACK);
                        } else
                            cur.setStatus(next.getStatus());
                    }
                }

                int n = -1;
                for (int k = 0; k < screen.balls.size(); k++) {
                    if (Status.CLEARBACK == screen.balls.get(k).getStatus()) {
                        n = k;
                    }
                }

                // Any CLEARBACK ball left keeps the task alive until the delay has passed.
                if (n >= 0) {
                    return;
                }
            }
            // Reached after settling, with an empty list, or when no CLEARBACK ball remains.
            screen.transitionTime = 0;
            screen.state = Status.NULL;
            screen.clearBackTask.cancel();
        }
    }
}
