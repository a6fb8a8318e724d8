/*
 * Splash screen that starts location and analytics, then moves on to MainActivity and closes
 * itself. The move happens at once for a new user and after 2000 ms when a phone number from an
 * earlier login is stored.
 */
package com.belvetia.bloodpressure.old.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.baidu.mobstat.StatService;
import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.application.MainApplication;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.umeng.analytics.MobclickAgent;

public class LogoActivity extends BaseActivity {

	String phoneNum = null;
	private Handler mHandler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo);
		
		((MainApplication)getApplication()).startLocation();
		MobclickAgent.updateOnlineConfig(this);
		StatService.setAppChannel(this,"old", true);
		MobclickAgent.updateOnlineConfig(this);

		// The empty default makes a missing key count as no stored account, which takes the
		// immediate path.
		if(PreferenceManager.getInstance(this).getString("key_user_phone_num_id", "").length() > 0){//有登陆账号，停留时间稍长
			// The Handler is bound to the main looper, so run() fires on the UI thread; leaving this
			// screen removes it (onDestroy).
			mHandler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					startActivity(new Intent(LogoActivity.this, MainActivity.class));
					finish();
				}
			}, 2000);

		}else{
			startActivity(new Intent(this, MainActivity.class));
			finish();
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending post, here the delayed start of MainActivity.
		mHandler.removeCallbacksAndMessages(null);
	}
}
