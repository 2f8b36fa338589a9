/*
 * Cancel button of the number picker dialog built by SettingsActivity.showNumberPicker. It closes
 * the dialog without calling any ValueSelectedListener, so the stored preference stays as it was.
 */
package com.zallabex.butt.legs.workout;

import android.app.Dialog;
import android.view.View;

class PickerCancelClickListener implements View.OnClickListener {
    final SettingsActivity activity;
    final Dialog dialog;

    PickerCancelClickListener(SettingsActivity settingsActivity, Dialog dialog) {
        this.activity = settingsActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
