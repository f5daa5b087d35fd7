/*
 * Guide screen whose open button starts MainActivity through SimpleGuidStartListener;
 * SplashActivity opens it after an upgrade. For Back, when WYAManager.inspect() is true, key-down
 * is consumed and key-up returns WYAManager.onBackPress(); otherwise the platform default runs.
 */
package com.dorvelio.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.chongwugou.jlq.R;
import com.wyace.wy.WYAManager;

public class SimpleGuidActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_simpguid);
		this.findViewById(R.id.simpleguid_open).setOnClickListener(new SimpleGuidStartListener(this));
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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

}
