/*
 * Launch screen that loads app data on a background thread, then opens the guide screen after an
 * upgrade or MainActivity otherwise, finishing itself in both cases. It reports resume and pause
 * to MobclickAgent, and it routes Back through WYAManager the same way as the other screens.
 */
package com.dorvelio.app;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import com.chongwugou.jlq.R;
import com.wyace.wy.WYAManager;

public class SplashActivity extends Activity {

	private Activity activity;
	
	class LoadDataTask extends AsyncTask<Void, Integer, Boolean>{
		@Override
		protected Boolean doInBackground(Void... args) {
			// isUpgraded also stores the new version code, so its result is carried to
			// onPostExecute rather than checked again there.
			MyApplication myApp=(MyApplication)activity.getApplication();
			boolean upgraded=myApp.isUpgraded();
			myApp.initVoiceItems();
			myApp.initAnotherItems();
			try {
				// A fixed 2500 ms pause after loading, so the splash stays up for the load time
				// plus 2.5 seconds; an interrupt only ends the pause early.
				Thread.sleep(2500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			return upgraded;
		}
		
		@Override
		protected void onPostExecute(Boolean upgraded) {
			super.onPostExecute(upgraded);
			if(upgraded){
		        Intent intent = new Intent(activity, SimpleGuidActivity.class); // 从启动动画ui跳转到引导ui
		        activity.startActivity(intent);
		        activity.finish(); // 结束启动动画界面
	
			}else{
				Intent intent= new Intent(activity,MainActivity.class);
				activity.startActivity(intent);
				activity.finish();
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity=this;
		setContentView(R.layout.activity_splash);
		new LoadDataTask().execute();
	}
	@Override
    protected void onResume()
    {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(activity);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause( activity );
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splash, menu);
		return true;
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
