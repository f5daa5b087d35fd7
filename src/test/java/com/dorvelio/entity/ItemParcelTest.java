/*
 * Checks that VoiceItem and AnotherItem survive being written to and read back from a Parcel,
 * comparing their toString forms before and after.
 */
package com.dorvelio.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemParcelTest {

	private static Object roundTrip(Parcelable item, Parcelable.Creator<?> creator) {
		Parcel parcel = Parcel.obtain();
		item.writeToParcel(parcel, 0);
		// Rewinds the parcel so the creator reads from the start of what was just written.
		parcel.setDataPosition(0);
		Object copy = creator.createFromParcel(parcel);
		// The copy is already built, so the parcel can go back to the pool.
		parcel.recycle();
		return copy;
	}

	@Test
	public void itemsComeBackWhole() {
		VoiceItem voiceItem = new VoiceItem(11, 22, 3, "dog_05.mp3");
		assertEquals(voiceItem.toString(), roundTrip(voiceItem, VoiceItem.CREATOR).toString());
		AnotherItem anotherItem = new AnotherItem(44, 55, "another_07.mp3", 66, 2);
		assertEquals(anotherItem.toString(), roundTrip(anotherItem, AnotherItem.CREATOR).toString());
	}

}
