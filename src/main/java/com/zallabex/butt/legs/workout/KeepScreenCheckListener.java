/*
 * Saves the keep-screen-on switch state through PreferenceStore the moment it changes. Nothing on
 * screen is updated here; the switch itself already shows the new state.
 */
package com.zallabex.butt.legs.workout;

import android.widget.CompoundButton;

import com.zallabex.butt.legs.workout.ads.PreferenceStore;

class KeepScreenCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    KeepScreenCheckListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PreferenceStore.saveKeepScreen(activity.getBaseContext(), checked);
    }
}
