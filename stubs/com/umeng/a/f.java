/*
 * Stand-in for Umeng analytics (its obfuscated session class), which no registry serves:
 * analytics is not rebuilt, so the pause and resume calls record nothing.
 */
package com.umeng.a;

import android.content.Context;

public class f {

	public static void a(Context context) {
	}

	public static void b(Context context) {
	}

}
