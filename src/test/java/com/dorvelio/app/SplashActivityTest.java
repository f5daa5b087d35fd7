/*
 * Checks SplashActivity's routing at launch. On a first run it fills both item lists, stores
 * version code 1 under "VersionCode" and opens SimpleGuidActivity. When that value is already
 * stored, it opens MainActivity instead.
 */
package com.dorvelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorvelio.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

	private Intent launch(Activity splash) throws InterruptedException {
		Intent next;
		long end = System.currentTimeMillis() + 10000;
		// The next screen may start only after a delay or background work, so this polls the
		// started-activity queue, idling the main looper, for up to ten seconds.
		while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(splash.isFinishing());
		return next;
	}

	@Test
	public void firstRunLoadsItemsStoresVersionAndOpensGuide() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent next = launch(splash);
		assertEquals(SimpleGuidActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(16, app.voiceItems.size());
		assertEquals(12, app.anotherItems.size());
		// Index 15 is the last of the 16 voice items, whose asset name carries the number 16.
		assertEquals("dog_16.mp3", app.voiceItems.get(15).getMp3Path());
		assertEquals(1, PrefsUtil.getInt(app, "VersionCode"));
	}

	@Test
	public void sameVersionOpensMain() throws Exception {
		// Storing the version code first makes this launch count as a repeat run.
		PrefsUtil.putValue(app, "VersionCode", 1);
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(), launch(splash).getComponent().getClassName());
	}

}
