/*
 * Checks that ProductsActivity's two product views each start an ACTION_VIEW intent for their URL
 * string resource, and that only the back view finishes the screen.
 */
package com.dorvelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chongwugou.jlq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductsActivityTest {

	@Test
	public void productsOpenTheirPagesAndBackCloses() {
		ProductsActivity activity = Robolectric.setupActivity(ProductsActivity.class);
		activity.findViewById(R.id.product_maomao).performClick();
		Intent maomao = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, maomao.getAction());
		// getDataString gives back the URI as a string, so it compares directly with the resource.
		assertEquals(activity.getString(R.string.maomao_url), maomao.getDataString());
		activity.findViewById(R.id.product_gougou).performClick();
		assertEquals(activity.getString(R.string.gougou_url), shadowOf(activity).getNextStartedActivity().getDataString());
		// Opening product pages must leave the products screen running.
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.product_back).performClick();
		assertTrue(activity.isFinishing());
	}

}
