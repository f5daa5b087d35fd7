/*
 * Receiver for MainActivity: when AppConfig.mode equals 3 it just calls refresh; otherwise it
 * lowers remainingCount by one and refreshes, and at 0 it does nothing.
 */
package com.dorvelio.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TickReceiver extends BroadcastReceiver {

	final MainActivity activity;
	
	TickReceiver(MainActivity activity){
		this.activity=activity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		if(AppConfig.mode==3){
			activity.refresh();
		}else{
			if(activity.remainingCount>0){
				activity.remainingCount--;
				activity.refresh();
			}
		}
	}

}
