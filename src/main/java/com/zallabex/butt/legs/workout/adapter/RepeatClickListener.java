/*
 * Tapping a reminder's repeat title opens a RepeatDialog. The choice goes to a
 * RepeatSelectedListener, which reaches the adapter and reminder through this click listener.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.view.View;

import com.zallabex.butt.legs.workout.model.Reminder;
import com.zallabex.butt.legs.workout.widget.RepeatDialog;

class RepeatClickListener implements View.OnClickListener {
    final ReminderListAdapter adapter;
    final Reminder reminder;

    RepeatClickListener(ReminderListAdapter adapter, Reminder reminder) {
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public void onClick(View v) {
        RepeatDialog dialog = new RepeatDialog(
                adapter.activity, new RepeatSelectedListener(this));
        dialog.show();
    }
}
