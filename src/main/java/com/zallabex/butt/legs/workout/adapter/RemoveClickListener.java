/*
 * Remove-button listener for one reminder row.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.os.Handler;
import android.view.View;

import com.zallabex.butt.legs.workout.model.Reminder;

/**
 * Captures the reminder for delayed removal.
 */
class RemoveClickListener implements View.OnClickListener {
    final ReminderListAdapter adapter;
    final Reminder reminder;

    RemoveClickListener(ReminderListAdapter adapter, Reminder reminder) {
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public void onClick(View v) {
        // Each tap posts RemoveRunnable 300 ms later on a Handler for the current thread's looper;
        // two quick taps post it twice.
        new Handler().postDelayed(new RemoveRunnable(this), 300);
    }
}
