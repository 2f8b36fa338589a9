/*
 * Launch screen. It refreshes the ad setting through PurchaseManager, releases the AdManager
 * instance and obtains it again, then runs SplashDelayRunnable after 300 ms. It finishes itself in
 * onPause, once the next screen covers it.
 */
package com.zallabex.butt.legs.workout;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.zallabex.butt.legs.workout.ads.AdManager;
import com.zallabex.butt.legs.workout.ads.PurchaseManager;

public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		PurchaseManager.refreshAdSetting(this);
		AdManager.releaseInstance();
		AdManager.getInstance(getApplicationContext());
		new Handler().postDelayed(new SplashDelayRunnable(this), 300L);
	}

	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}

}
