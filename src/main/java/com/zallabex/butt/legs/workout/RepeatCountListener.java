/*
 * Takes the repeat count chosen in the settings number picker (1 to 6), saves it through
 * PreferenceStore and shows it as the number, a space and the unit_times string, for example "3 "
 * plus that unit.
 */
package com.zallabex.butt.legs.workout;

import com.zallabex.butt.legs.workout.ads.PreferenceStore;

class RepeatCountListener implements ValueSelectedListener {
    final SettingsActivity activity;

    RepeatCountListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onValueSelected(int times) {
        PreferenceStore.saveTimesRepeat(activity.getBaseContext(), times);
        activity.repeatText.setText(times + " " + activity.getString(R.string.unit_times));
    }
}
