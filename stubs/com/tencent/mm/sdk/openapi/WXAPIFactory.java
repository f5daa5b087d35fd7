/*
 * Stand-in for the old WeChat SDK's factory, which no registry serves: WeChat is not rebuilt.
 * The API it makes reads the intent that WeChat would start the entry activity with:
 * a response when the intent carries the extra "errCode" (its error code), else a request.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		// Ignores appId and checkSignature, which the SDK's factory uses.
		return new IntentAPI();
	}

	static class IntentAPI implements IWXAPI {
		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent.hasExtra("errCode")) {
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_COMM);
				handler.onResp(resp);
			} else {
				handler.onReq(new BaseReq());
			}
			return true;
		}
	}

}
