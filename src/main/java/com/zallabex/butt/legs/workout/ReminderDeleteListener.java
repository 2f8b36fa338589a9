/*
 * Passes the adapter's remove callback and its row index to ReminderActivity.deleteReminder, which
 * deletes the reminder from the database and from the shown list.
 */
package com.zallabex.butt.legs.workout;

import com.zallabex.butt.legs.workout.adapter.OnRemoveListener;

class ReminderDeleteListener implements OnRemoveListener {
    final ReminderLoadTask task;

    ReminderDeleteListener(ReminderLoadTask reminderLoadTask) {
        this.task = reminderLoadTask;
    }

    @Override
    public void remove(int index) {
        task.activity.deleteReminder(index);
    }
}
