/*
 * Opens MainActivity and finishes the SimpleGuidActivity it was built with, so Back from the main
 * screen does not return to the guide.
 */
package com.dorvelio.app;

import android.content.Intent;
import android.view.View;

class SimpleGuidStartListener implements View.OnClickListener {

	private SimpleGuidActivity activity;

	SimpleGuidStartListener(SimpleGuidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
