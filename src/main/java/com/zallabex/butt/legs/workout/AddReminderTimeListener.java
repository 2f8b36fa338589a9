/*
 * Copies each time the TimePicker reports into AddReminderActivity's hour and minute fields, so
 * the activity always holds the latest picked time without querying the picker.
 */
package com.zallabex.butt.legs.workout;

import android.widget.TimePicker;

class AddReminderTimeListener implements TimePicker.OnTimeChangedListener {
    final AddReminderActivity activity;

    AddReminderTimeListener(AddReminderActivity addReminderActivity) {
        this.activity = addReminderActivity;
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
        activity.hour = hour;
        activity.minute = minute;
    }
}
