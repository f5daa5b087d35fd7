/*
 * Checks under Robolectric that both guide screens start MainActivity and finish themselves when
 * their open button is clicked.
 */
package com.dorvelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.chongwugou.jlq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	private void assertOpensMain(Activity guide, int button) {
		guide.findViewById(button).performClick();
		// getNextStartedActivity takes the next intent recorded as started, which here is the one
		// from this click.
		assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}

	@Test
	public void simpleGuideOpensMain() {
		assertOpensMain(Robolectric.setupActivity(SimpleGuidActivity.class), R.id.simpleguid_open);
	}

	@Test
	public void guideOpensMain() {
		assertOpensMain(Robolectric.setupActivity(GuidActivity.class), R.id.open_main);
	}

}
