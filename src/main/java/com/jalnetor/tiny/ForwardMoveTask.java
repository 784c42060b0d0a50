/*
 * Runs as a repeating timer step that moves balls marked FORWARD two path points ahead. It then
 * passes FORWARD on to any ball ahead that a forward ball touches, so the tail pushes the run in
 * front of it. The step waits for the same effects, stage and popup as the other move tasks, and
 * it cancels itself when the chain is empty.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

final class ForwardMoveTask extends Timer.Task {

    final LevelScreen screen;

    ForwardMoveTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // On top of the shared busy checks, the step also waits while the aim helper is showing in
        // mode 0.
        if (isScheduled()
                && (screen.fireRain == null || screen.fireRain.isFinished())
                && (screen.blastFlash == null || screen.blastFlash.isDone())
                && (screen.lineFlash == null || screen.lineFlash.isDone()) && com.tiny.core.GameConfig.game.currentStage == emStage.PLAY
                && -1 == screen.getActivePopupIndex()
                && (screen.aimHelper == null || !screen.aimHelper.isVisible() || com.tiny.core.GameConfig.mode != 0)) {
            if (screen.balls.size() > 0) {
                // move forward-moving balls two path points ahead
                PathSystem path = screen.pathSystem;
                for (int k = 0; k < path.balls.size(); k++) {
                    Ball ball = path.balls.get(k);
                    int index = ball.getPathIndex();
                    if (Status.FORWARD == ball.getStatus()) {
                        // Near the end the ball snaps to the last path point; for example with 100
                        // points, index 96 moves to 98, but index 97 jumps straight to 99.
                        if (index + 2 < path.track.pathPoints.size - 1) {
                            // The first ball always advances. Any other ball advances only when
                            // the ball before it has reached path index ballSpacing + 1, and
                            // otherwise it is redrawn in place.
                            if (k > 0 && path.balls.get(k - 1).getPathIndex() >= LevelScreen.ballSpacing + 1) {
                                index += 2;
                            } else if (k == 0) {
                                index += 2;
                            }
                        } else {
                            index = path.track.pathPoints.size - 1;
                        }
                        ball.setCenter(path.track.pathPoints.get(index).x,
                                path.track.pathPoints.get(index).y);
                        ball.setPathIndex(index);
                    }
                }
                // Walking from the tail toward index 0 lets one pass carry FORWARD along a whole
                // touching run, since each prev that turns FORWARD becomes the next pair's cur.
                for (int k = screen.balls.size() - 1; k > 0; k--) {
                    Ball cur = screen.balls.get(k);
                    Ball prev = screen.balls.get(k - 1);

                    if (Status.FORWARD == cur.getStatus()
                            && Status.FORWARD == prev.getStatus()) continue;

                    // A STATIC or INSERT neighbour within ballSpacing is always taken over. A
                    // BACKWARD one is taken over only when backwardMoveTask.isScheduled() is false, and a
                    // CLEARBACK one only when clearBackTask.isScheduled() is false.
                    if (Status.FORWARD == cur.getStatus()
                            && prev.getPathIndex() - cur.getPathIndex()
                                    <= LevelScreen.ballSpacing
                            && ((Status.BACKWARD == prev.getStatus() && !screen.backwardMoveTask
                                    .isScheduled())
                                    || (Status.CLEARBACK == prev
                                            .getStatus() && !screen.clearBackTask
                                                            .isScheduled())
                                    || Status.STATIC == prev
                                            .getStatus() || Status.INSERT == prev
                                    .getStatus())) {
                        prev.setStatus(Status.FORWARD);
                    }
                }
            } else {
                // An empty chain stops the task.
                screen.forwardMoveTask.cancel();
            }
        }
    }
}
