/*
 * Checks how WXEntryActivity handles the intent it starts with. Responses carrying an errCode
 * extra show a toast for success, denied authentication and failed sending, while a user cancel
 * shows none. An intent without the extra is handled as a request and shows nothing. Every case
 * finishes the activity.
 */
package com.dorvelio.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	private String toastFor(Intent intent) {
		// Reset before each launch so that no toast reads as null rather than as the previous
		// launch's text.
		ShadowToast.reset();
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
		assertTrue(activity.isFinishing());
		return ShadowToast.getTextOfLatestToast();
	}

	private String toastForResponse(int errCode) {
		// Carrying the errCode extra makes the intent read as a response rather than a request.
		return toastFor(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtra("errCode", errCode));
	}

	@Test
	public void shareResponsesShowTheirResult() {
		assertEquals("分享成功", toastForResponse(BaseResp.ErrCode.ERR_OK));
		assertEquals("认证失败", toastForResponse(BaseResp.ErrCode.ERR_AUTH_DENIED));
		assertEquals("分享失败", toastForResponse(BaseResp.ErrCode.ERR_SENT_FAILED));
		assertEquals(null, toastForResponse(BaseResp.ErrCode.ERR_USER_CANCEL));
	}

	@Test
	public void requestJustFinishes() {
		assertEquals(null, toastFor(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)));
	}

}
