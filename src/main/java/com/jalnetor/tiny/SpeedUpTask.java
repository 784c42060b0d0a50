/*
 * Runs as a repeating timer step that marks the last group of the chain SPEEDUP and moves SPEEDUP
 * balls eight path points per tick. This goes on until the first ball reaches a threshold along
 * the track, unless the level is ending. At that point it shows the aim helper in mode 0, turns
 * the group FORWARD, hands movement to forwardMoveTask at moveInterval and cancels itself.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

final class SpeedUpTask extends Timer.Task {
    final LevelScreen screen;

    SpeedUpTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // The whole step is skipped while the fire rain, the blast flash or the line flash is
        // unfinished, the stage is not PLAY, a popup is open, time is stopped, or the aim helper is
        // active in mode 0.
        if (isScheduled()
                && (screen.fireRain == null || screen.fireRain.isFinished())
                && (screen.blastFlash == null || screen.blastFlash.isDone())
                && (screen.lineFlash == null || screen.lineFlash.isDone()) && com.tiny.core.GameConfig.game.currentStage == emStage.PLAY
                && -1 == screen.getActivePopupIndex()
                && !screen.timeStopped
                && (screen.aimHelper == null || !screen.aimHelper.isVisible() || com.tiny.core.GameConfig.mode != 0)) {
            if (screen.balls.size() > 0) {
                // The SPEEDUP mark is applied again on every tick from the tail's current group
                // start, so the range follows that group as it changes.
                screen.setStatusRange(screen.findGroupStart(screen.balls.size() - 1),
                        screen.balls.size() - 1, Status.SPEEDUP);

                // The threshold is a fraction of the path length set for each mode; for example,
                // 400 points and a ratio of 0.25 give 100. Mode 0 on a short track always uses
                // half the path, which here would be 200.
                float lastWindowThresh = screen.track.pathPoints.size
                        * com.tiny.core.GameConfig.speedUpRatios.get(com.tiny.core.GameConfig.mode);
                float thresh = com.tiny.core.GameConfig.mode == 0 && com.tiny.core.GameConfig.shortTrack ? screen.track.pathPoints.size
                        * 0.5f
                        : lastWindowThresh;
                // levelEnding keeps the rush going past the threshold.
                if (screen.balls.get(0).getPathIndex() < thresh
                        || screen.levelEnding) {
                    // move speeding balls eight path points ahead
                    PathSystem path = screen.pathSystem;
                    for (int k = 0; k < path.balls.size(); k++) {
                        Ball ball = path.balls.get(k);
                        int index = ball.getPathIndex();
                        if (Status.SPEEDUP == ball.getStatus()) {
                            // The stepping rule matches the forward move with a step of 8. A ball
                            // within eight points of the end snaps to the last point, and a ball
                            // other than the first moves only once the ball before it has reached
                            // path index ballSpacing + 1.
                            if (index + 8 < path.track.pathPoints.size - 1) {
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
                    if (screen.aimHelper != null && !screen.aimHelper.isVisible()
                            && com.tiny.core.GameConfig.mode == 0) {
                        screen.aimHelper.setVisible(true);
                        screen.aimHelper.setPosition(
                                screen.balls.get(Math.min(3, screen.balls.size() - 1)).getCenterX(),
                                screen.balls.get(Math.min(3, screen.balls.size() - 1)).getCenterY());
                    }
                    // The switch to normal speed cancels this task first, then turns the tail
                    // group FORWARD, and starts forwardMoveTask only if it is not already
                    // scheduled.
                    screen.speedUpTask.cancel();
                    screen.setStatusRange(screen.findGroupStart(screen.balls.size() - 1),
                            screen.balls.size() - 1, Status.FORWARD);
                    if (!screen.forwardMoveTask.isScheduled())
                        screen.timer.scheduleTask(screen.forwardMoveTask,
                                screen.moveInterval, screen.moveInterval);
                }
            } else if (screen.levelActive) {
                // With no balls left, the task stops only while levelActive is set, and otherwise
                // it keeps ticking.
                screen.speedUpTask.cancel();
            }
        }
    }
}
