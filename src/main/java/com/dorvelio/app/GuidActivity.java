/*
 * Shows the guide layout and hands clicks on its open_main view to a GuidStartListener that is
 * given this activity.
 */
package com.dorvelio.app;

import android.app.Activity;
import android.os.Bundle;

import com.chongwugou.jlq.R;

public class GuidActivity extends Activity {

	Activity context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		this.setContentView(R.layout.activity_guid);
		this.findViewById(R.id.open_main).setOnClickListener(new GuidStartListener(this));
	}

}
