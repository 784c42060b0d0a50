package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that resolves CLEARBACK groups once a per-difficulty delay has passed since
 * transitionTime.
 */
final class ClearBackTask extends Timer.Task {
    final LevelScreen game;

    ClearBackTask(LevelScreen game) {
        this.game = game;
    }

    @Override
    public final void run() {
        if (isScheduled()
                && (game.bombBall == null || game.bombBall.isFinished())
                && (game.rayBall == null || game.rayBall.isDone())
                && (game.lineBall == null || game.lineBall
                        .isDone()) && com.tiny.core.GameConfig.game.currentStage == emStage.PLAY
                && -1 == game.getActivePopupIndex()) {
            long now = System.currentTimeMillis();
            // The delay is compared in milliseconds, e.g. a threshold of 500 waits half a second.
            // An empty list acts at once.
            if (game.balls.size() <= 0
                    || now - game.transitionTime >= game.scoreThresholds[com.tiny.core.GameConfig.difficulty]) {
                int n = -1;
                // n ends as the highest index in CLEARBACK status, or -1 if there is none.
                for (int k = 0; k < game.balls.size(); k++) {
                    if (Status.CLEARBACK == game.balls.get(k).getStatus()) {
                        n = k;
                    }
                }

                if (n >= 0) {
                    // A gap wider than ballSpacing behind n means the group settles where it is
                    // and turns STATIC.
                    if (n < game.balls.size() - 1
                            && game.balls.get(n).getPathIndex() - game.balls
                                    .get(n + 1).getPathIndex() > LevelScreen.ballSpacing) {
                        game.reorderBalls(game.findGroupStart(n), n);
                        game.setStatusRange(game.findGroupStart(n), n,
                                Status.STATIC);
                    } else {
                        if (n >= game.balls.size() - 1) {
                            int l = -1;
                            // Although the loop runs downward, l ends as the lowest CLEARBACK
                            // index, because each match overwrites it.
                            for (int m = game.balls.size() - 1; m >= 0; m--) {
                                if (Status.CLEARBACK == game.balls
                                        .get(m).getStatus()) {
                                    l = m;
                                }
                            }
                            game.shiftBallsDown(l);
                        } else {
                            game.reorderBalls(game.findGroupStart(n + 1), n + 1);
                        }
                        // The tail group turns FORWARD. Any other group gets the status saved in
                        // state.
                        if (game.balls.size() - 1 == n) {
                            game.setStatusRange(game.findGroupStart(n), n,
                                    Status.FORWARD);
                        } else {
                            game.setStatusRange(game.findGroupStart(n), n,
                                    game.state);
                        }
                    }
                }
            } else {
                // The reset happens only while pathSystem reports no movement.
                if (!game.pathSystem.isMoving()) {
                    game.transitionTime = 0;
                    game.state = Status.NULL;
                    game.fadeAction.cancel();
                }
                // A CLEARBACK ball touching a ball of equal or lower priority passes CLEARBACK on
                // and saves that ball's status in state. A higher-priority neighbour instead hands
                // its status to the CLEARBACK ball.
                for (int k = 0; k < game.balls.size() - 1; k++) {
                    Ball cur = game.balls.get(k);
                    Ball next = game.balls.get(k + 1);
                    if (cur.getStatus() == Status.CLEARBACK
                            && next.getStatus() != Status.CLEARBACK
                            && cur.getPathIndex() - next.getPathIndex() <= LevelScreen.ballSpacing) {
                        if (next.getStatus().getPriority() <= Status.CLEARBACK.getPriority()) {
                            game.state = next.getStatus();
                            next.setStatus(Status.CLEARBACK);
                        } else
                            cur.setStatus(next.getStatus());
                    }
                }

                int n = -1;
                for (int k = 0; k < game.balls.size(); k++) {
                    if (Status.CLEARBACK == game.balls.get(k).getStatus()) {
                        n = k;
                    }
                }

                // Returns while any CLEARBACK ball remains, so the reset below runs only once none
                // do.
                if (n >= 0) {
                    return;
                }
            }
            game.transitionTime = 0;
            game.state = Status.NULL;
            game.fadeAction.cancel();
        }
    }
}
