/*
 * Plays one bundled asset in MusicService's player for each play broadcast. The type extra picks
 * the list (1 for voice items, 2 for the other items) and number picks the index, both defaulting
 * to 0. Any other type, or a null list, leaves the path null, so nothing plays.
 */
package com.dorvelio.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;

import com.dorvelio.entity.AnotherItem;
import com.dorvelio.entity.VoiceItem;

import java.io.IOException;

class TrackChangeReceiver extends BroadcastReceiver {

	final MusicService service;
	
	TrackChangeReceiver(MusicService service){
		this.service=service;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		int type= intent.getIntExtra("type", 0);
		int number=intent.getIntExtra("number", 0);
		String mp3Path=null;
		switch (type) {
		case 1:
			if (service.voiceItems!=null) {
				// get throws for an index outside the list, e.g. number 16 with sixteen voice
				// items; the null check covers only null entries.
				VoiceItem item=service.voiceItems.get(number);
				if (item!=null) {
					mp3Path=item.getMp3Path();
				}
			}
			break;
		case 2:
			if (service.anotherItems!=null) {
				AnotherItem item=service.anotherItems.get(number);
				if (item!=null) {
					mp3Path=item.getMp3Path();
				}
			}
			break;
		}
		
		if (mp3Path!=null) {
			AssetFileDescriptor descriptor;
			try {
				descriptor = service.assets.openFd(mp3Path);
				playAsset(descriptor);
				// The descriptor is closed right after playback starts; the player has already
				// taken the data it needs from it.
				descriptor.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
	}//end onReceive method;
	
	private void playAsset(AssetFileDescriptor descriptor){
		// Reset lets the one player take a new source whether it was playing, finished or idle.
		// prepare is synchronous, so the receiver waits until the file is ready.
		service.player.reset();
		try {
			service.player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
			service.player.prepare();
			service.player.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
