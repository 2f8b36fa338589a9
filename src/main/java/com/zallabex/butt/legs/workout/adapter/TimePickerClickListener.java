/*
 * Opens a 24-hour TimePickerDialog preset to the reminder's stored time, with the chosen time
 * delivered to a TimeSetListener.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.app.TimePickerDialog;
import android.view.View;

import com.zallabex.butt.legs.workout.model.Reminder;

class TimePickerClickListener implements View.OnClickListener {
    final ReminderListAdapter adapter;
    final Reminder reminder;

    TimePickerClickListener(ReminderListAdapter adapter, Reminder reminder) {
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public void onClick(View v) {
        // 07:00 unless "HH:mm" parses: "21:05" gives 21 and 5, while "9" keeps hour 9 and minute 0
        // because the second index throws.
        int hour = 7;
        int minute = 0;
        try {
            hour = Integer.valueOf(reminder.getTime().split(":")[0]);
            minute = Integer.valueOf(reminder.getTime().split(":")[1]);
        } catch (Exception e) {
        }
        new TimePickerDialog(adapter.activity, new TimeSetListener(this), hour, minute, true).show();
    }
}
