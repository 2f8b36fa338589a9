/*
 * Takes the rest time in seconds chosen in the settings number picker (10 to 30), saves it through
 * PreferenceStore and shows it as the number, a space and the unit_secs string, for example "15 "
 * plus that unit.
 */
package com.zallabex.butt.legs.workout;

import com.zallabex.butt.legs.workout.ads.PreferenceStore;

class RestDurationListener implements ValueSelectedListener {
    final SettingsActivity activity;

    RestDurationListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onValueSelected(int seconds) {
        PreferenceStore.saveRestTime(activity.getBaseContext(), seconds);
        activity.restText.setText(seconds + " " + activity.getString(R.string.unit_secs));
    }
}
