/*
 * Process-wide holder for the two fixed item catalogues and for a version check. SplashActivity's
 * loading task calls isUpgraded and then both init methods on a background thread, and
 * MusicService later reads the same list objects. onCreate fills nothing, so the lists stay null
 * until the init methods run.
 */
package com.dorvelio.app;

import android.app.Application;

import com.chongwugou.jlq.R;
import com.dorvelio.entity.AnotherItem;
import com.dorvelio.entity.VoiceItem;
import com.dorvelio.util.AppUtil;
import com.dorvelio.util.PrefsUtil;

import java.util.ArrayList;

public class MyApplication extends Application {
	
	/**
	 * Sixteen entries after initVoiceItems; TrackChangeReceiver picks one by the broadcast's
	 * number extra for type 1, so index 0 is the dog_01.mp3 entry.
	 */
	public ArrayList<VoiceItem> voiceItems;
	/**
	 * Twelve entries after initAnotherItems, indexed the same way for broadcast type 2.
	 */
	public ArrayList<AnotherItem> anotherItems;

	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	/**
	 * Compares the installed version code with the one saved under "VersionCode" and saves the new
	 * code when it is higher, so it is true only on the first call after an upgrade. E.g. saved 4
	 * and installed 5 gives true and stores 5; a second call then sees 5 > 5 and returns false. On
	 * a first install the result rests on what PrefsUtil.getInt returns for a missing key.
	 */
	public boolean isUpgraded(){
		boolean upgraded=false;
		int curVersionCode=AppUtil.getVersionCode(getApplicationContext());
		int lastVersionCode=PrefsUtil.getInt(getApplicationContext(), "VersionCode");
		upgraded=curVersionCode>lastVersionCode;
		if (upgraded) {
			PrefsUtil.putValue(getApplicationContext(), "VersionCode",curVersionCode);
		}
		return upgraded;
	}
	
	/**
	 * Builds a new list on each call, so earlier references keep the old one: twelve entries,
	 * another_01.mp3 to another_12.mp3, each with its matching colour, picture and title resources
	 * and 3 as the last argument.
	 */
	public void initAnotherItems(){
		this.anotherItems=new ArrayList<AnotherItem>();
		AnotherItem anotherItem01=new AnotherItem(R.color.another_bg_01, R.drawable.pic_another_01, "another_01.mp3", R.string.another_title01,3);
		this.anotherItems.add(anotherItem01);
		AnotherItem anotherItem02=new AnotherItem(R.color.another_bg_02, R.drawable.pic_another_02, "another_02.mp3", R.string.another_title02,3);
		this.anotherItems.add(anotherItem02);
		AnotherItem anotherItem03=new AnotherItem(R.color.another_bg_03, R.drawable.pic_another_03, "another_03.mp3", R.string.another_title03,3);
		this.anotherItems.add(anotherItem03);
		AnotherItem anotherItem04=new AnotherItem(R.color.another_bg_04, R.drawable.pic_another_04, "another_04.mp3", R.string.another_title04,3);
		this.anotherItems.add(anotherItem04);
		AnotherItem anotherItem05=new AnotherItem(R.color.another_bg_05, R.drawable.pic_another_05, "another_05.mp3", R.string.another_title05,3);
		this.anotherItems.add(anotherItem05);
		AnotherItem anotherItem06=new AnotherItem(R.color.another_bg_06, R.drawable.pic_another_06, "another_06.mp3", R.string.another_title06,3);
		this.anotherItems.add(anotherItem06);
		AnotherItem anotherItem07=new AnotherItem(R.color.another_bg_07, R.drawable.pic_another_07, "another_07.mp3", R.string.another_title07,3);
		this.anotherItems.add(anotherItem07);
		AnotherItem anotherItem08=new AnotherItem(R.color.another_bg_08, R.drawable.pic_another_08, "another_08.mp3", R.string.another_title08,3);
		this.anotherItems.add(anotherItem08);
		AnotherItem anotherItem09=new AnotherItem(R.color.another_bg_09, R.drawable.pic_another_09, "another_09.mp3", R.string.another_title09,3);
		this.anotherItems.add(anotherItem09);
		AnotherItem anotherItem10=new AnotherItem(R.color.another_bg_10, R.drawable.pic_another_10, "another_10.mp3", R.string.another_title10,3);
		this.anotherItems.add(anotherItem10);
		AnotherItem anotherItem11=new AnotherItem(R.color.another_bg_11, R.drawable.pic_another_11, "another_11.mp3", R.string.another_title11,3);
		this.anotherItems.add(anotherItem11);
		AnotherItem anotherItem12=new AnotherItem(R.color.another_bg_12, R.drawable.pic_another_12, "another_12.mp3", R.string.another_title12,3);
		this.anotherItems.add(anotherItem12);
	}
	
	/**
	 * Builds a new list on each call: sixteen entries, dog_01.mp3 to dog_16.mp3, each with its
	 * picture, its description and 3. List order fixes the index a play broadcast must send.
	 */
	public void initVoiceItems() {
		this.voiceItems=new ArrayList<VoiceItem>();
		VoiceItem item01=new VoiceItem(R.drawable.pic_dog_01, R.string.maomao_desc1, 3,"dog_01.mp3");
		this.voiceItems.add(item01);
		VoiceItem item02=new VoiceItem(R.drawable.pic_dog_02, R.string.maomao_desc2, 3,"dog_02.mp3");
		this.voiceItems.add(item02);
		VoiceItem item03=new VoiceItem(R.drawable.pic_dog_03, R.string.maomao_desc3, 3,"dog_03.mp3");
		this.voiceItems.add(item03);
		VoiceItem item04=new VoiceItem(R.drawable.pic_dog_04, R.string.maomao_desc4, 3,"dog_04.mp3");
		this.voiceItems.add(item04);
		VoiceItem item05=new VoiceItem(R.drawable.pic_dog_05, R.string.maomao_desc5, 3,"dog_05.mp3");
		this.voiceItems.add(item05);
		VoiceItem item06=new VoiceItem(R.drawable.pic_dog_06, R.string.maomao_desc6, 3,"dog_06.mp3");
		this.voiceItems.add(item06);
		VoiceItem item07=new VoiceItem(R.drawable.pic_dog_07, R.string.maomao_desc7, 3,"dog_07.mp3");
		this.voiceItems.add(item07);
		VoiceItem item08=new VoiceItem(R.drawable.pic_dog_08, R.string.maomao_desc8, 3,"dog_08.mp3");
		this.voiceItems.add(item08);
		VoiceItem item09=new VoiceItem(R.drawable.pic_dog_09, R.string.maomao_desc9, 3,"dog_09.mp3");
		this.voiceItems.add(item09);
		VoiceItem item10=new VoiceItem(R.drawable.pic_dog_10, R.string.maomao_desc10, 3,"dog_10.mp3");
		this.voiceItems.add(item10);
		VoiceItem item11=new VoiceItem(R.drawable.pic_dog_11, R.string.maomao_desc11, 3,"dog_11.mp3");
		this.voiceItems.add(item11);
		VoiceItem item12=new VoiceItem(R.drawable.pic_dog_12, R.string.maomao_desc12, 3,"dog_12.mp3");
		this.voiceItems.add(item12);
		VoiceItem item13=new VoiceItem(R.drawable.pic_dog_13, R.string.maomao_desc13, 3,"dog_13.mp3");
		this.voiceItems.add(item13);
		VoiceItem item14=new VoiceItem(R.drawable.pic_dog_14, R.string.maomao_desc14, 3,"dog_14.mp3");
		this.voiceItems.add(item14);
		VoiceItem item15=new VoiceItem(R.drawable.pic_dog_15, R.string.maomao_desc15, 3,"dog_15.mp3");
		this.voiceItems.add(item15);
		VoiceItem item16=new VoiceItem(R.drawable.pic_dog_16, R.string.maomao_desc16, 3,"dog_16.mp3");
		this.voiceItems.add(item16);
	}

}
