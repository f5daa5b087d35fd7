/*
 * Screen with two product entries and a back button: a product tap opens the URL from the matching
 * string resource through AppUtil.openUrl, and back finishes the screen. The Back key defers to
 * WYAManager: when inspect() returns true, key-down is consumed and key-up returns
 * WYAManager.onBackPress(); otherwise the platform default runs.
 */
package com.dorvelio.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.chongwugou.jlq.R;
import com.dorvelio.util.AppUtil;
import com.wyace.wy.WYAManager;

public class ProductsActivity extends Activity {

	/**
	 * Set in onCreate so the inner listener can reach the activity; it holds the same object as
	 * ProductsActivity.this.
	 */
	private Activity activity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		activity=this;
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_products);
		ProductsClickListener clickListener=new ProductsClickListener();
		this.findViewById(R.id.product_gougou).setOnClickListener(clickListener);
		this.findViewById(R.id.product_maomao).setOnClickListener(clickListener);
		this.findViewById(R.id.product_back).setOnClickListener(clickListener);
	}
	
	@Override
    protected void onDestroy() {
    	super.onDestroy();
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true here stops the default Back handling from starting on key-down, so
		// onKeyUp alone decides the outcome.
		if (keyCode == KeyEvent.KEYCODE_BACK && WYAManager.inspect()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		 if (keyCode == KeyEvent.KEYCODE_BACK && WYAManager.inspect()) {
	            return WYAManager.onBackPress();
	        }
		return super.onKeyUp(keyCode, event);
	}
	
	class ProductsClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.product_back:
				activity.finish();
				break;
			case R.id.product_maomao:
				AppUtil.openUrl(activity, activity.getString(R.string.maomao_url));
				break;
			case R.id.product_gougou:
				AppUtil.openUrl(activity, activity.getString(R.string.gougou_url));
				break;

			default:
				break;
			}
		}
	}

}
