/*
 * Holds the display data for one item (background color, image id, title id, tag and MP3 path) and
 * lets it travel inside an Android Parcel. writeToParcel writes four ints and then a string in a
 * fixed order, and AnotherItemCreator reads them back in that same order, so the two must always
 * be changed together.
 */
package com.dorvelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Desc  另一个模块模块的entity
 */
public class AnotherItem implements Parcelable{
	
	int backGroundColor;
    int srcImageId;
    int titleId;
    int tag;
    String mp3Path;
    
    /**
     * Android finds this static field by its name when it rebuilds an AnotherItem from a Parcel;
     * the work is done by AnotherItemCreator.
     */
    public static final Parcelable.Creator<AnotherItem> CREATOR = new AnotherItemCreator();
    
    public AnotherItem(){
    	
    }

	/**
	 * The parameter order (mp3Path third) differs from the field order, so callers must match this
	 * signature and not the declarations.
	 */
	public AnotherItem(int backGroundColor, int srcImageId, String mp3Path,
			int titleId, int tag) {
		super();
		this.backGroundColor = backGroundColor;
		this.srcImageId = srcImageId;
		this.mp3Path = mp3Path;
		this.titleId = titleId;
		this.tag = tag;
	}

	public int getBackGroundColor() {
		return backGroundColor;
	}

	public void setBackGroundColor(int backGroundColor) {
		this.backGroundColor = backGroundColor;
	}

	public int getSrcImageId() {
		return srcImageId;
	}

	public void setSrcImageId(int srcImageId) {
		this.srcImageId = srcImageId;
	}

	public String getMp3Path() {
		return mp3Path;
	}

	public void setMp3Path(String mp3Path) {
		this.mp3Path = mp3Path;
	}

	public int getTitleId() {
		return titleId;
	}

	public void setTitleId(int titleId) {
		this.titleId = titleId;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	@Override
	public int describeContents() {
		// Returns 0 because none of the fields is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.backGroundColor);
		dest.writeInt(this.srcImageId);
		// tag is written before titleId; createItemFromParcel reads in that same order, so
		// reordering only one side would swap the two values.
		dest.writeInt(this.tag);
		dest.writeInt(this.titleId);
		dest.writeString(this.mp3Path);
	}

	@Override
	public String toString() {
		return "AnotherItem [backGroundColor=" + backGroundColor
				+ ", srcImageId=" + srcImageId + ", titleId=" + titleId
				+ ", tag=" + tag + ", mp3path=" + mp3Path + "]";
	}
    
}
