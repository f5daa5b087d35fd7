/*
 * Holds the current sound's grid type and position and asks for playback by broadcasting
 * MusicService.ACTION_NAME with "type" and "number" extras. playing is a local flag only; pause
 * sends nothing.
 */
package com.dorvelio.app;

import android.content.Context;
import android.content.Intent;

class SoundController {

	final Context context;
	int type;
	int number;
	boolean playing;

	SoundController(Context context) {
		this.context = context;
	}

	void setSound(int type, int number) {
		this.type = type;
		this.number = number;
	}

	boolean isPlaying() {
		return playing;
	}

	void play() {
		playing = true;
		Intent intent = new Intent(MusicService.ACTION_NAME);
		intent.putExtra("type", type);
		intent.putExtra("number", number);
		context.sendBroadcast(intent);
	}

	void pause() {
		playing = false;
	}

}
