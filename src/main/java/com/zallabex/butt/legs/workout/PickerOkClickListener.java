/*
 * Ok button of the number picker dialog built by SettingsActivity.showNumberPicker. It closes the
 * dialog, then hands the picker's current value to the ValueSelectedListener passed in, such as
 * RepeatCountListener or RestDurationListener, which saves and shows it.
 */
package com.zallabex.butt.legs.workout;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

class PickerOkClickListener implements View.OnClickListener {
    final SettingsActivity activity;
    final Dialog dialog;
    final ValueSelectedListener listener;
    final NumberPicker picker;

    PickerOkClickListener(SettingsActivity settingsActivity, Dialog dialog, ValueSelectedListener listener, NumberPicker picker) {
        this.activity = settingsActivity;
        this.dialog = dialog;
        this.listener = listener;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // getValue returns a number within the min and max bounds that showNumberPicker set.
        listener.onValueSelected(picker.getValue());
    }
}
