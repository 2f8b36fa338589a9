/*
 * Saves the sound switch state through PreferenceStore each time it changes, whether the switch
 * itself was tapped or SettingsActivity toggled it after a tap on its row.
 */
package com.zallabex.butt.legs.workout;

import android.widget.CompoundButton;

import com.zallabex.butt.legs.workout.ads.PreferenceStore;

class SoundCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    SoundCheckListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PreferenceStore.saveSoundControl(activity.getBaseContext(), checked);
    }
}
