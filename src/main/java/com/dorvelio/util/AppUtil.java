/*
 * Two static helpers: one reads this package's versionCode from the PackageManager, the other
 * opens a URL in whichever activity handles ACTION_VIEW.
 */
package com.dorvelio.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AppUtil {

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// 0 when the package is not found, so any positive remote version code counts as
			// newer.
			return 0;
		}
	}

	public static void openUrl(Activity activity, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(intent);
	}

}
