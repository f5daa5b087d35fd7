/*
 * Shows two sound grids, VoiceItems as type 1 and AnotherItems as type 2, whose taps play through
 * a SoundController that broadcasts MusicService.ACTION_NAME. onCreate starts MusicService,
 * registers a TickReceiver for ACTION_TRACK_COMPLETED and starts an update check; onDestroy
 * cancels the timer, unregisters the receiver and stops the service. refresh decides whether
 * playback goes on, and the options menu toggles loop mode and opens the guide and products
 * screens.
 */
package com.dorvelio.app;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import com.chongwugou.jlq.R;

import java.util.Timer;

public class MainActivity extends Activity {

	public static final String ACTION_TRACK_COMPLETED = "com.dorvelio.trackCompleted";

	/**
	 * volatile because the ClearFlagTimerTask that receives this activity runs on the Timer's
	 * thread while taps read the flag on the UI thread.
	 */
	volatile boolean clickLocked;
	/**
	 * Plays left for the current sound, set from the tapped item's tag; ignored while
	 * AppConfig.mode is 3.
	 */
	int remainingCount;
	SoundController controller;
	Timer timer;
	private TickReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main_activity);
		controller = new SoundController(this);
		timer = new Timer();
		MainClickListener clickListener = new MainClickListener(this);
		this.findViewById(R.id.actionbar_left_button).setOnClickListener(clickListener);
		this.findViewById(R.id.actionbar_right_button).setOnClickListener(clickListener);
		MyApplication app = (MyApplication) getApplication();
		GridView maomaoGrid = this.findViewById(R.id.gridview_maomao);
		maomaoGrid.setAdapter(new ItemGridAdapter(this, app.voiceItems));
		maomaoGrid.setOnItemClickListener(new ItemPlayListener(this, 1));
		GridView anotherGrid = this.findViewById(R.id.gridview_another);
		anotherGrid.setAdapter(new ItemGridAdapter(this, app.anotherItems));
		anotherGrid.setOnItemClickListener(new ItemPlayListener(this, 2));

		startService(new Intent(this, MusicService.class));
		receiver = new TickReceiver(this);
		registerReceiver(receiver, new IntentFilter(ACTION_TRACK_COMPLETED));
		// An update check starts on every creation, using the URL from string resources.
		new UpdateManager(this).checkUpdate(getString(R.string.update_url));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		timer.cancel();
		unregisterReceiver(receiver);
		stopService(new Intent(this, MusicService.class));
	}

	void refresh() {
		// Example: mode 0, playing, remainingCount 2 replays; remainingCount 0 calls pause, which
		// only clears the flag, so nothing more is broadcast.
		if (controller.isPlaying() && (AppConfig.mode == 3 || remainingCount > 0)) {
			controller.play();
		} else {
			controller.pause();
		}
	}

	void goBack() {
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		menu.findItem(R.id.menu_loop).setChecked(AppConfig.mode == 3);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_loop:
			// Toggles between 0 and 3, so any mode other than 3 becomes 3.
			AppConfig.mode = AppConfig.mode == 3 ? 0 : 3;
			item.setChecked(AppConfig.mode == 3);
			return true;
		case R.id.menu_guid:
			startActivity(new Intent(this, GuidActivity.class));
			return true;
		case R.id.menu_products:
			startActivity(new Intent(this, ProductsActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
