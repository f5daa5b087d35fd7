/*
 * Stand-in for the WYA ad SDK, which no registry serves: ads are not rebuilt.
 * No ad is ever showing, so the back key always goes to the activity.
 */
package com.wyace.wy;

public class WYAManager {

	public static boolean inspect() {
		return false;
	}

	public static boolean onBackPress() {
		return false;
	}

}
