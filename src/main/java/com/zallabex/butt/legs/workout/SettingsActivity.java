/*
 * Shows and edits the workout settings held in PreferenceStore. Each switch row writes its
 * preference at once through its check listener, and tapping the row toggles the switch. Repeat
 * count and rest time use showNumberPicker, whose ok button passes the value to
 * RepeatCountListener or RestDurationListener to save and show it. The language dialog triggers
 * refreshValues, which relabels the screen and sets changed, so finish returns RESULT_OK.
 */
package com.zallabex.butt.legs.workout;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zallabex.butt.legs.workout.ads.AdManager;
import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.ads.PreferenceStore;
import com.zallabex.butt.legs.workout.widget.LanguageDialog;

import java.util.Locale;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

	private TextView languageText;
	/**
	 * Set only by refreshValues; it decides which result code finish reports.
	 */
	private boolean changed = false;
	private AdManager adManager;
	TextView repeatText;
	TextView restText;

	private void setupActionBar() {
		setSupportActionBar(findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		setTitle(R.string.setting);
	}

	/**
	 * Builds a new dialog on each call. value is the starting selection, and minValue to maxValue
	 * is the allowed range. The chosen value reaches listener only through the ok button; cancel
	 * just closes the dialog.
	 */
	private void showNumberPicker(int titleRes, int value, int maxValue, int minValue, ValueSelectedListener listener) {
		Dialog dialog = new Dialog(this);
		// The popup layout supplies its own title view.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = getLayoutInflater().inflate(R.layout.set_time_popup, null);
        NumberPicker picker = view.findViewById(R.id.picker);
        picker.setMaxValue(maxValue);
        picker.setMinValue(minValue);
        // The value is set after both bounds, so it is placed within the range just configured.
        picker.setValue(value);
        // Tints the picker's divider lines with color_common through AppUtils.
        AppUtils.setDividerColor(picker, getResources().getColor(R.color.color_common));
        ((TextView) view.findViewById(R.id.title)).setText(titleRes);
        Button okButton = view.findViewById(R.id.ok);
        Button cancelButton = view.findViewById(R.id.cancel);
		okButton.setOnClickListener(new PickerOkClickListener(this, dialog, listener, picker));
		cancelButton.setOnClickListener(new PickerCancelClickListener(this, dialog));
		dialog.setContentView(view);
		dialog.show();
	}

	private void initViews() {
		// The banner goes into view_ad, and adManager is kept for the interstitial requested in
		// finish.
		AdManager.showBannerAd(this, findViewById(R.id.view_ad));
		adManager = AdManager.getInstance(getApplicationContext());

        repeatText = findViewById(R.id.repeat_content);
        restText = findViewById(R.id.time_rest_content);
        languageText = findViewById(R.id.language_content);

		// Each label joins the stored number, a space and the unit string, for example 4 + " " +
		// unit_times.
		repeatText.setText(PreferenceStore.getTimesRepeat(this) + " " + getString(R.string.unit_times));
		restText.setText(PreferenceStore.getRestTime(this) + " " + getString(R.string.unit_secs));
		// Shows the name of the current default locale's language, written in that same locale.
		languageText.setText(Locale.getDefault().getDisplayLanguage());

        // Every switch row contains a child with the id swich, so the lookup is scoped to its own
        // row to get the right switch.
        SwitchCompat keepScreenSwitch = findViewById(R.id.keep_screen).findViewById(R.id.swich);
		// The stored state is set before the listener is attached, so loading it does not fire a
		// save that writes the same value back.
		keepScreenSwitch.setChecked(PreferenceStore.isKeepScreen(this));
		keepScreenSwitch.setOnCheckedChangeListener(new KeepScreenCheckListener(this));

        SwitchCompat soundSwitch = findViewById(R.id.sound).findViewById(R.id.swich);
		soundSwitch.setChecked(PreferenceStore.isSoundControl(this));
		soundSwitch.setOnCheckedChangeListener(new SoundCheckListener(this));

        SwitchCompat ttsSwitch = findViewById(R.id.tts).findViewById(R.id.swich);
		ttsSwitch.setChecked(PreferenceStore.isTtsControl(this));
		ttsSwitch.setOnCheckedChangeListener(new TtsCheckListener(this));
	}

	/**
	 * Runs after a language change. It re-reads every value and resets every label and the toolbar
	 * title from resources, so they appear in the new language without recreating the activity.
	 */
	final void refreshValues() {
		changed = true;
		repeatText.setText(PreferenceStore.getTimesRepeat(this) + " " + getString(R.string.unit_times));
		restText.setText(PreferenceStore.getRestTime(this) + " " + getString(R.string.unit_secs));
		languageText.setText(Locale.getDefault().getDisplayLanguage());
        ((TextView) findViewById(R.id.repeat_title)).setText(R.string.repeat_circuit);
        ((TextView) findViewById(R.id.rest_title)).setText(R.string.rest_time);
        ((TextView) findViewById(R.id.language_title)).setText(R.string.language_txt);
        ((TextView) findViewById(R.id.reminder_title)).setText(R.string.remind_time_setting);
        ((TextView) findViewById(R.id.sound_title)).setText(R.string.sound);
        ((TextView) findViewById(R.id.keep_screen_title)).setText(R.string.screen_on);
        ((TextView) findViewById(R.id.tts_title)).setText(R.string.tts_voice);
		setTitle(R.string.setting);
	}

	@Override
	public void finish() {
		// Returns RESULT_OK only after refreshValues has run. Picker and switch edits leave
		// changed false, because their listeners here do not call refreshValues.
		setResult(changed ? RESULT_OK : RESULT_CANCELED);
		super.finish();
		// The interstitial is requested after super.finish, and the null check covers a finish
		// before initViews.
		if (adManager != null) {
			adManager.showInterstitialEveryThird();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.language:
			LanguageDialog languageDialog = new LanguageDialog(this);
			languageDialog.setOnLanguageChangedListener(new LanguageChangeListener(this));
			languageDialog.show();
			break;
		case R.id.repeat:
			// The repeat-count picker allows 1 to 6 and starts at the stored count.
			showNumberPicker(R.string.set_times_tip, PreferenceStore.getTimesRepeat(this), 6, 1, new RepeatCountListener(this));
			break;
        case R.id.sound:
        case R.id.keep_screen:
        case R.id.tts:
			// Flipping the switch fires its OnCheckedChangeListener, which saves the new state, so
			// tapping the row saves the same way as tapping the switch.
			SwitchCompat switchView = view.findViewById(R.id.swich);
			boolean checked = switchView.isChecked();
			switchView.setChecked(!checked);
			break;
		case R.id.time_rest:
			// The rest-time picker allows 10 to 30 seconds and starts at the stored rest time.
			showNumberPicker(R.string.set_duration_tip, PreferenceStore.getRestTime(this), 30, 10, new RestDurationListener(this));
			break;
		case R.id.reminder:
			// Opens ReminderActivity without asking for a result, so returning from it does not
			// change this screen's result code.
			startActivity(new Intent(this, ReminderActivity.class));
			overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		AppUtils.applyLanguage(this);
		super.onCreate(bundle);
		setContentView(R.layout.activity_settings);
		setupActionBar();
		initViews();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(menuItem);
	}

}
