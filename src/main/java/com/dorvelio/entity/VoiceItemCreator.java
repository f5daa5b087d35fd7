/*
 * Rebuilds VoiceItem objects from a Parcel; the raw Creator methods hand off to typed helpers.
 */
package com.dorvelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

class VoiceItemCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel source) {
		return createItemFromParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}

	public VoiceItem createItemFromParcel(Parcel source){
		VoiceItem item = new VoiceItem();
		// The reads must mirror VoiceItem.writeToParcel: three ints and then the MP3 path string.
		item.imgPathId = source.readInt();
		item.descResId =source.readInt();
		item.tag = source.readInt();
		item.mp3Path = source.readString();
		return item;
	}
	
	public VoiceItem[] createArray(int size){
		return new VoiceItem[size];
	}

}
