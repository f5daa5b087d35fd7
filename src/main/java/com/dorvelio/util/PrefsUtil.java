/*
 * Reads and writes int values in one private SharedPreferences file named by PREFS_NAME.
 */
package com.dorvelio.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

	static final String PREFS_NAME = "dorvelio_prefs";

	public static int getInt(Context context, String key) {
		// A missing key reads as 0.
		return prefs(context).getInt(key, 0);
	}

	public static void putValue(Context context, String key, int value) {
		// commit writes synchronously, so a read right after sees the value.
		prefs(context).edit().putInt(key, value).commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

}
