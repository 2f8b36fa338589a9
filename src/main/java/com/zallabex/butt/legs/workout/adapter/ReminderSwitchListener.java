/*
 * Applies a switch toggle to its reminder. active is stored as 1 or 0 and saved, and the alarm is
 * cancelled in both cases. A new alarm is scheduled only when switched on, so scheduling works
 * from the saved state.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.widget.CompoundButton;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.Reminder;

class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final ReminderListAdapter adapter;
    final Reminder reminder;

    ReminderSwitchListener(ReminderListAdapter adapter, Reminder reminder) {
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        reminder.setActive(isChecked ? 1 : 0);
        adapter.database.updateReminder(reminder);
        AppUtils.cancelAlarm(adapter.activity, reminder.getId());
        if (isChecked) {
            AppUtils.scheduleAlarm(adapter.activity, reminder);
        }
    }
}
