/*
 * Saves the text-to-speech switch state through PreferenceStore each time it changes, whether the
 * switch was tapped directly or toggled from its settings row.
 */
package com.zallabex.butt.legs.workout;

import android.widget.CompoundButton;

import com.zallabex.butt.legs.workout.ads.PreferenceStore;

class TtsCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    TtsCheckListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PreferenceStore.saveTtsControl(activity.getBaseContext(), checked);
    }
}
