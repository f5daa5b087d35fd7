/*
 * Click handler for a GuidActivity that starts MainActivity through the activity's context field
 * and then finishes that context, so the guide is not left on the back stack.
 */
package com.dorvelio.app;

import android.content.Intent;
import android.view.View;

class GuidStartListener implements View.OnClickListener {

	final GuidActivity activity;

	GuidStartListener(GuidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, MainActivity.class);
		activity.context.startActivity(intent);
		activity.context.finish();
	}

}
