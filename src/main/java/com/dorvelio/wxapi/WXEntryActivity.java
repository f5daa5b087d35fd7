/*
 * Receives WeChat SDK callbacks. onCreate builds an IWXAPI and passes the launching intent to
 * handleIntent with this activity as the handler, which leads to onReq or onResp. Both callbacks
 * finish the activity. onResp shows a toast only for an auth denial, a failed send or success. The
 * back key is handed to WYAManager whenever its inspect() returns true.
 */
package com.dorvelio.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.wyace.wy.WYAManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		// Dispatches the incoming request or response from the intent to onReq or onResp on this
		// instance.
		api.handleIntent(this.getIntent(), this);
	}

	@Override
	public void onResp(BaseResp resp) {
		// Common errors, user cancels and unsupported results show nothing. Any code not listed
		// also falls through silently, but finish still runs.
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_COMM:
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				Toast.makeText(this, "认证失败", Toast.LENGTH_SHORT).show();
				break;
			case BaseResp.ErrCode.ERR_SENT_FAILED:
				Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
				break;
			case BaseResp.ErrCode.ERR_UNSUPPORT:
				break;
			case BaseResp.ErrCode.ERR_OK:
				Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
				break;
		}
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When inspect() is true, the key-down is consumed so the default back handling does
            // not start; onKeyUp then returns the result of WYAManager.onBackPress.
            if(WYAManager.inspect()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(WYAManager.inspect()) {
                // The back key-up is reported as handled only if onBackPress returns true.
                return WYAManager.onBackPress();
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
