/*
 * Service that plays a track whenever a broadcast with ACTION_NAME arrives, through the
 * TrackChangeReceiver built in its constructor. onCreate copies the item lists from MyApplication,
 * creates the MediaPlayer and registers the receiver; onDestroy unregisters it and then stops and
 * releases the player. When a track ends, it broadcasts MainActivity.ACTION_TRACK_COMPLETED.
 */
package com.dorvelio.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.dorvelio.entity.AnotherItem;
import com.dorvelio.entity.VoiceItem;

import java.util.ArrayList;

public class MusicService extends Service implements MediaPlayer.OnCompletionListener{
	MediaPlayer player;
	BroadcastReceiver receiver;
	AssetManager assets;
	public static final String ACTION_NAME = "com.dorvelio.musicService";
	public ArrayList<VoiceItem> voiceItems;
	public ArrayList<AnotherItem> anotherItems;
	
	public MusicService(){
		receiver=new TrackChangeReceiver(this);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Intent intent = new Intent();
		intent.setAction(MainActivity.ACTION_TRACK_COMPLETED);	
		sendBroadcast(intent);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		MyApplication app=(MyApplication)getApplication();
		// These are the application's own list objects, not copies; if they are still null,
		// TrackChangeReceiver finds no path and plays nothing.
		this.voiceItems=app.voiceItems;
		this.anotherItems=app.anotherItems;
		player = new MediaPlayer();
		
		//开机的时候设置一个playerListener或者receiver
		this.registerReceiver(receiver, new IntentFilter(MusicService.ACTION_NAME));
		player.setOnCompletionListener(this);
		assets=this.getAssets();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
		releasePlayer();
	}
	
	private void releasePlayer(){
		if (player!=null) {
			player.stop();
			player.release();
		}
	}

}
