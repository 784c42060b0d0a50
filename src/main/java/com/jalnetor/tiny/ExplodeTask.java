package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

final class ExplodeTask extends Timer.Task {

    final LevelScreen game;

    ExplodeTask(LevelScreen game) {
        this.game = game;
    }

    @Override
    public final void run() {
        if (!isScheduled() || com.tiny.core.GameConfig.game.currentStage != emStage.PLAY
                || -1 != game.getActivePopupIndex())
            return;

        // With nothing to check or no balls, lastGroupIndex is reset to -1 before flashAction.cancel()
        // runs.
        if (game.pendingChecks.size <= 0 || game.balls.size() <= 0) {
            game.lastGroupIndex = -1;
            game.flashAction.cancel();
            return;
        }

        game.lastGroupIndex = game.findCheckIndex();
        game.pathSystem.update();
        if (-1 != game.lastGroupIndex) {
            game.updateGroup();
            // The reorder range ends at lastGroupIndex when that ball is STATIC and more than
            // ballSpacing ahead of the next one. Otherwise it ends at the next ball, clamped to
            // the last index.
            int endIdx = Status.STATIC == game.balls.get(game.lastGroupIndex).getStatus()
                    && game.lastGroupIndex + 1 < game.balls.size()
                    && game.balls.get(game.lastGroupIndex).getPathIndex()
                            - game.balls.get(game.lastGroupIndex + 1).getPathIndex() > LevelScreen.ballSpacing ? game.lastGroupIndex
                    : game.lastGroupIndex + 1 >= game.balls.size() ? game.balls
                            .size() - 1 : game.lastGroupIndex + 1;
            game.reorderBalls(
                    game.findGroupStart(game.lastGroupIndex),
                    endIdx);

            com.tiny.core.GameConfig.game.economy.playCollision();
            if (EmBallColor.BLACK.getValue() == game.balls.get(
                    game.lastGroupIndex).getColorValue()) {
                final int origBalls = game.balls.size();
                BallList list = game.balls;
                com.badlogic.gdx.utils.Array<Ball> removed = game.removedBalls;
                com.badlogic.gdx.scenes.scene2d.Group group = game.getBallGroup();
                // Every ball is set to STATIC before the blast.
                for (int k = 0; k < list.size(); k++) {
                    list.get(k).setStatus(Status.STATIC);
                }
                // a black ball blows up every ball within five spacings of it
                float radius = 5.0f * LevelScreen.ballSpacing;
                float centerX = list.get(game.lastGroupIndex).getCenterX();
                float centerY = list.get(game.lastGroupIndex).getCenterY();
                int k = 0;
                int lastRemoved = -1;
                // k is not advanced after a removal, because the following ball shifts into slot
                // k.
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
                // Points at the slot of the last removed ball, or at the new last index if the
                // list has shrunk to or below that slot.
                game.lastGroupIndex = list.size() <= lastRemoved ? list.size() - 1 : lastRemoved;
                // Removing more than three balls scores n*(n+10), e.g. 5 removed gives 75. Three
                // or fewer score 10 each, e.g. 3 gives 30.
                if (origBalls - game.balls.size() > 3)
                    com.tiny.core.GameConfig.score += (origBalls - game.balls
                            .size())
                            * (origBalls - game.balls.size() + 10);
                else
                    com.tiny.core.GameConfig.score += (origBalls - game.balls
                            .size()) * 10;

                game.remainingBalls -= origBalls
                        - game.balls.size();
            }

            if (-1 != game.lastGroupIndex && game.balls.size() > 0) {
                final int origBalls = game.balls.size();
                int ret = game
                        .removeGroup(game.lastGroupIndex);
                if (-1 != ret) {
                    com.tiny.core.GameConfig.game.economy.playDepth(0);
                    game.lastGroupIndex = ret;
                    // Same scheme scaled by comboCount. For example, 5 removed at combo 2 gives
                    // 5*(5+20)=125, and 3 removed at combo 2 gives 60.
                    if (origBalls - game.balls.size() > 3)
                        com.tiny.core.GameConfig.score += (origBalls - game.balls
                                .size())
                                * (origBalls - game.balls.size() + game.comboCount * 10);
                    else
                        com.tiny.core.GameConfig.score += (origBalls - game.balls
                                .size()) * (game.comboCount * 10);
                }
            }

            game.retreatBalls();
        }
    }
}
