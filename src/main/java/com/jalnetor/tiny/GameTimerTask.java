package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that ends its GameTimer's run once duration milliseconds have passed since startTime.
 */
final class GameTimerTask extends Timer.Task {
    final GameTimer timer;

    GameTimerTask(GameTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        if (System.currentTimeMillis() - timer.startTime >= timer.duration) {
            cancel();
        }
    }
}
