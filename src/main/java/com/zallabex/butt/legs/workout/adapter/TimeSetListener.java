/*
 * Saves a picked time and moves the alarm. The old alarm is cancelled first, the time is stored as
 * HH:mm, the reminder is saved and rescheduled, and the list is redrawn.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zallabex.butt.legs.workout.ads.AppUtils;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final TimePickerClickListener parent;

    TimeSetListener(TimePickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        AppUtils.cancelAlarm(parent.adapter.activity, parent.reminder.getId());
        // Zero-padding turns 7 and 5 into "07:05", the form TimePickerClickListener parses back.
        parent.reminder.setTime(String
                .format("%02d:%02d", hourOfDay, minute));

        parent.adapter.database.updateReminder(parent.reminder);
        AppUtils.scheduleAlarm(parent.adapter.activity, parent.reminder);
        parent.adapter.notifyDataSetChanged();
    }
}
