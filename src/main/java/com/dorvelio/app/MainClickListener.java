/*
 * Routes MainActivity's action bar clicks: the left button calls goBack, and the right button
 * pauses the controller if isPlaying is true and plays it otherwise; other ids are ignored.
 */
package com.dorvelio.app;

import android.view.View;

import com.chongwugou.jlq.R;

class MainClickListener implements View.OnClickListener {

	final MainActivity activity;

	MainClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_left_button:
			activity.goBack();
			break;
		case R.id.actionbar_right_button:
			if (activity.controller.isPlaying()) {
				activity.controller.pause();
			} else {
				activity.controller.play();
			}
			break;
		}
	}

}
