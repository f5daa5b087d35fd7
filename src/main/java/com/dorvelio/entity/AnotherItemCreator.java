/*
 * Rebuilds AnotherItem objects from a Parcel; the raw Creator overrides delegate to typed helpers.
 */
package com.dorvelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

class AnotherItemCreator implements Parcelable.Creator{

	@Override
	public Object createFromParcel(Parcel source) {
		return createItemFromParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}

	public  AnotherItem createItemFromParcel(Parcel source){
		AnotherItem item = new AnotherItem();
		// The reads follow writeToParcel exactly: backGroundColor, srcImageId, tag, titleId,
		// mp3Path.
		item.backGroundColor = source.readInt();
		item.srcImageId = source.readInt();
		item.tag = source.readInt();
		item.titleId = source.readInt();
		item.mp3Path = source.readString();
		return item;
	}
	
	public AnotherItem[] createArray(int size){
		return new AnotherItem[size];
		
	}


}
