/*
 * Timer task that sets MainActivity's clickLocked field back to false when it fires, on the
 * timer's own thread.
 */
package com.dorvelio.app;

import java.util.TimerTask;

class ClearFlagTimerTask extends TimerTask {
	
	final MainActivity activity;

	ClearFlagTimerTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.clickLocked = false;
	}

}
