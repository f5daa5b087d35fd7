/*
 * Carries the image id, description resource id, tag and MP3 path of one sound entry, and lets it
 * travel inside an Android Parcel. writeToParcel writes three ints and then the string, and
 * VoiceItemCreator reads them back in the same order.
 */
package com.dorvelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Desc 娱乐中的声音模块的 entity
 *
 */
public class VoiceItem implements Parcelable{
	int imgPathId;
	int descResId;
	int tag;
	String mp3Path;
	
	/**
	 * Android finds this field by its name when it unparcels a VoiceItem; VoiceItemCreator does
	 * the reading.
	 */
	public static final Parcelable.Creator<VoiceItem>  CREATOR = new VoiceItemCreator();
	
	public VoiceItem(){
		
	}
	
	public VoiceItem(int imgPathId, int descResId, int tag, String mp3Path) {
		super();
		this.imgPathId = imgPathId;
		this.descResId = descResId;
		this.tag = tag;
		this.mp3Path = mp3Path;
	}

	public int getImgPathId() {
		return imgPathId;
	}

	public void setImgPathId(int imgPathId) {
		this.imgPathId = imgPathId;
	}

	public int getDescResId() {
		return descResId;
	}

	public void setDescResId(int descResId) {
		this.descResId = descResId;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public String getMp3Path() {
		return mp3Path;
	}

	public void setMp3Path(String mp3Path) {
		this.mp3Path = mp3Path;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// This order (imgPathId, descResId, tag, mp3Path) must match createItemFromParcel, or the
		// values will be read into the wrong fields.
		dest.writeInt(this.imgPathId);
		dest.writeInt(this.descResId);
		dest.writeInt(this.tag);
		dest.writeString(mp3Path);
	}

	@Override
	public String toString() {
		return "VoiceItem [imgPathId=" + imgPathId + ", descResId=" + descResId
				+ ", tag=" + tag + ", mp3Path=" + mp3Path + "]";
	}
	
	
}
