/*
 * Plays the tapped grid item's sound through the activity's SoundController, tagged with this
 * grid's type. A one-second click lock drops taps that arrive before it clears.
 */
package com.dorvelio.app;

import android.view.View;
import android.widget.AdapterView;

import com.dorvelio.entity.AnotherItem;
import com.dorvelio.entity.VoiceItem;

class ItemPlayListener implements AdapterView.OnItemClickListener {

	final MainActivity activity;
	final int type;

	ItemPlayListener(MainActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.clickLocked) {
			return;
		}
		activity.clickLocked = true;
		// The lock flag is handed to a ClearFlagTimerTask that runs on the activity's Timer thread
		// one second later.
		activity.timer.schedule(new ClearFlagTimerTask(activity), 1000);
		Object item = parent.getItemAtPosition(position);
		// The item's tag becomes the activity's remaining play count, which refresh checks.
		activity.remainingCount = item instanceof VoiceItem ? ((VoiceItem) item).getTag() : ((AnotherItem) item).getTag();
		activity.controller.setSound(type, position);
		activity.controller.play();
	}

}
