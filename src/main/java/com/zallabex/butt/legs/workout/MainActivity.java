package com.zallabex.butt.legs.workout;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.zallabex.butt.legs.workout.ads.AdManager;
import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.ads.PurchaseManager;
import com.zallabex.butt.legs.workout.ads.UpdateChecker;
import com.zallabex.butt.legs.workout.fragment.CategoryListFragment;
import com.zallabex.butt.legs.workout.fragment.ExerciseGridFragment;
import com.zallabex.butt.legs.workout.fragment.RefreshableFragment;

/**
 * Home screen: the levels grid or the instructions list, with the app menu. Menu selections go to
 * MenuNavigator.
 */
public class MainActivity extends AppCompatActivity {
	private static final int SETTINGS_REQUEST = 1;

	int currentMenuId;
	private RefreshableFragment currentFragment;
	private PurchaseManager purchaseManager;

	final void showFragment(int menuId) {
		currentMenuId = menuId;
		if (menuId == R.id.instructions) {
			currentFragment = new CategoryListFragment();
		} else {
			currentFragment = new ExerciseGridFragment();
		}
		getFragmentManager().beginTransaction().replace(R.id.content, currentFragment).commit();
	}

	final void rateApp() {
		startActivity(AppUtils.createMarketIntent(this));
	}

	@Override
	public void onBackPressed() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = getLayoutInflater().inflate(R.layout.popup_exit, null);
		view.findViewById(R.id.rate).setOnClickListener(new MenuButtonClickListener(this));
		view.findViewById(R.id.exit).setOnClickListener(new FinishClickListener(this));
		dialog.setContentView(view);
		dialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		purchaseManager.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK from settings means the language changed.
		if (requestCode == SETTINGS_REQUEST && resultCode == RESULT_OK) {
			AppUtils.applyLanguage(this);
			currentFragment.refresh();
			invalidateOptionsMenu();
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		AppUtils.applyLanguage(this);
		super.onCreate(bundle);
		setContentView(R.layout.activity_main);
		setSupportActionBar(findViewById(R.id.toolbar));
		AdManager.showBannerAd(this, findViewById(R.id.view_ad));
		purchaseManager = new PurchaseManager(this);
		showFragment(R.id.excercise);
		if (AppUtils.isNetworkAvailable(this)) {
			new UpdateChecker(this).execute();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		menu.findItem(R.id.action_remove_ads).setVisible(AppUtils.ttsReady);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == R.id.action_settings) {
			startActivityForResult(new Intent(this, SettingsActivity.class), SETTINGS_REQUEST);
			overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
		} else if (menuItem.getItemId() == R.id.action_remove_ads) {
			purchaseManager.purchaseRemoveAds(new HideAdListener(this));
		} else {
			new MenuNavigator(this, menuItem.getItemId()).run();
		}
		return super.onOptionsItemSelected(menuItem);
	}
}
