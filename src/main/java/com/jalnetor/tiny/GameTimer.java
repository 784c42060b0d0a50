/*
 * Holds a repeating libGDX Timer task that start schedules every 0.02 seconds after setting every
 * ball STATIC. pollFinished tells callers when that task has stopped: it returns true once, when
 * the task is no longer scheduled but running is still set, and then clears running.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.utils.Timer;

public final class GameTimer {
	private boolean running = false;
	private Timer timer = new Timer();
	private float interval = 0.02f;
	com.badlogic.gdx.utils.Array listeners = null;
	long startTime = 0;
	long duration = 4000;
	private Timer.Task task = new GameTimerTask(this);
	
	public GameTimer() {
		super();
		listeners = new com.badlogic.gdx.utils.Array();
	}

	public final void reset() {
		running = false;
		startTime = 0;
		task.cancel();
		timer.clear();
		listeners.clear();
	}
	
	public final void start(BallList balls) {
		for (int m = 0; m < balls.size(); m++) {
			balls.get(m).setStatus(Status.STATIC);
		}
		
		if (task.isScheduled())
			task.cancel();
		
		running = true;
		startTime = System.currentTimeMillis();
		timer.scheduleTask(task, interval, interval);
	}
	
	public final void dispose() {
		task.cancel();
		timer.stop();
		timer.clear();
		listeners.clear();
		// pollFinished checks task for null, so it can still be called after dispose.
		task = null;
		timer = null;
		listeners = null;
	}
	
	public final boolean pollFinished() {
		if (null != task && !task.isScheduled() && running) {
			running = false;
			return true;
		}
		
		return false;
	}
}
