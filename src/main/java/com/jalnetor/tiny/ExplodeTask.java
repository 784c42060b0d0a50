/*
 * Runs as a repeating timer step that works through screen.pendingChecks. findCheckIndex picks the
 * ball to examine, then updateGroup and reorderBalls fit it into its group, and removeGroup tries
 * to clear a match around it. A black ball first blows up its neighbours before the match check.
 * Points are added to GameConfig.score, and retreatBalls runs after each ball that is found. The
 * task cancels itself once nothing is pending or the chain is empty.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

final class ExplodeTask extends Timer.Task {

    final LevelScreen screen;

    ExplodeTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // This task skips only while the stage is not PLAY or a popup is open; it does not wait
        // for the fire rain or flash effects.
        if (!isScheduled() || com.tiny.core.GameConfig.game.currentStage != emStage.PLAY
                || -1 != screen.getActivePopupIndex())
            return;

        // With nothing to check or no balls, lastGroupIndex is reset to -1 before explodeTask.cancel()
        // runs.
        if (screen.pendingChecks.size <= 0 || screen.balls.size() <= 0) {
            screen.lastGroupIndex = -1;
            screen.explodeTask.cancel();
            return;
        }

        screen.lastGroupIndex = screen.findCheckIndex();
        screen.pathSystem.update();
        if (-1 != screen.lastGroupIndex) {
            screen.updateGroup();
            // The group is closed at lastGroupIndex itself when that ball is STATIC and a gap
            // wider than ballSpacing follows it; otherwise it runs one ball further, clamped to
            // the last index.
            int endIdx = Status.STATIC == screen.balls.get(screen.lastGroupIndex).getStatus()
                    && screen.lastGroupIndex + 1 < screen.balls.size()
                    && screen.balls.get(screen.lastGroupIndex).getPathIndex()
                            - screen.balls.get(screen.lastGroupIndex + 1).getPathIndex() > LevelScreen.ballSpacing ? screen.lastGroupIndex
                    : screen.lastGroupIndex + 1 >= screen.balls.size() ? screen.balls
                            .size() - 1 : screen.lastGroupIndex + 1;
            screen.reorderBalls(
                    screen.findGroupStart(screen.lastGroupIndex),
                    endIdx);

            com.tiny.core.GameConfig.game.soundPlayer.playCollision();
            if (EmBallColor.BLACK.getValue() == screen.balls.get(
                    screen.lastGroupIndex).getColorValue()) {
                final int origBalls = screen.balls.size();
                BallList list = screen.balls;
                com.badlogic.gdx.utils.Array<Ball> removed = screen.removedBalls;
                com.badlogic.gdx.scenes.scene2d.Group group = screen.getBallGroup();
                // Setting every ball STATIC takes the whole chain out of the FORWARD, BACKWARD and
                // SPEEDUP moves.
                for (int k = 0; k < list.size(); k++) {
                    list.get(k).setStatus(Status.STATIC);
                }
                // a black ball blows up every ball within five spacings of it
                float radius = 5.0f * LevelScreen.ballSpacing;
                float centerX = list.get(screen.lastGroupIndex).getCenterX();
                float centerY = list.get(screen.lastGroupIndex).getCenterY();
                int k = 0;
                int lastRemoved = -1;
                // k advances only past balls that stay, because list.remove(k) shifts the next
                // ball into slot k; lastRemoved ends as the list index of the last removal.
                while (k < list.size()) {
                    if (com.badlogic.gdx.math.Vector2.dst(centerX, centerY, list.get(k).getCenterX(), list.get(k).getCenterY()) < radius) {
                        list.get(k).onRemoved();
                        LevelScreen.countColor(EmBallColor.values()[list.get(k).getColorValue()], false);
                        removed.add(list.get(k));
                        group.removeActor(removed.get(removed.size - 1));
                        list.remove(k);
                        lastRemoved = k;
                        continue;
                    }
                    k++;
                }
                // lastRemoved can equal the new size when the blast took the tail, so it is
                // clamped to the last index. With nothing removed, or with the list emptied, the
                // result is -1.
                screen.lastGroupIndex = list.size() <= lastRemoved ? list.size() - 1 : lastRemoved;
                // Removing r balls scores r * (r + 10) when r is more than three, so 5 balls give
                // 75; three or fewer give 10 each.
                if (origBalls - screen.balls.size() > 3)
                    com.tiny.core.GameConfig.score += (origBalls - screen.balls
                            .size())
                            * (origBalls - screen.balls.size() + 10);
                else
                    com.tiny.core.GameConfig.score += (origBalls - screen.balls
                            .size()) * 10;

                screen.remainingBalls -= origBalls
                        - screen.balls.size();
            }

            if (-1 != screen.lastGroupIndex && screen.balls.size() > 0) {
                final int origBalls = screen.balls.size();
                int ret = screen
                        .removeGroup(screen.lastGroupIndex);
                // A result of -1 skips the sound and the score; otherwise the result becomes the
                // new lastGroupIndex. With r removed, more than three score r * (r + comboCount *
                // 10), so 4 balls at combo 2 give 96. Fewer score r * comboCount * 10, so 3 balls
                // at combo 2 give 60.
                if (-1 != ret) {
                    com.tiny.core.GameConfig.game.soundPlayer.playDepth(0);
                    screen.lastGroupIndex = ret;
                    if (origBalls - screen.balls.size() > 3)
                        com.tiny.core.GameConfig.score += (origBalls - screen.balls
                                .size())
                                * (origBalls - screen.balls.size() + screen.comboCount * 10);
                    else
                        com.tiny.core.GameConfig.score += (origBalls - screen.balls
                                .size()) * (screen.comboCount * 10);
                }
            }

            // retreatBalls runs after every found ball, whether or not anything was removed.
            screen.retreatBalls();
        }
    }
}
