/*
 * Forwards the language dialog's change event to SettingsActivity.refreshValues, which relabels
 * the settings screen in the new language and marks the settings as changed.
 */
package com.zallabex.butt.legs.workout;

import com.zallabex.butt.legs.workout.widget.OnLanguageChangedListener;

class LanguageChangeListener implements OnLanguageChangedListener {
    final SettingsActivity activity;

    LanguageChangeListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onLanguageChanged() {
        activity.refreshValues();
    }
}
