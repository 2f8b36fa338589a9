/*
 * Tapping a reminder's sound title opens a SoundDialog. The choice goes to a
 * SoundSelectedListener, which reaches the adapter and reminder through this click listener.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.view.View;

import com.zallabex.butt.legs.workout.model.Reminder;
import com.zallabex.butt.legs.workout.widget.SoundDialog;

class SoundClickListener implements View.OnClickListener {
    final ReminderListAdapter adapter;
    final Reminder reminder;

    SoundClickListener(ReminderListAdapter adapter, Reminder reminder) {
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public void onClick(View v) {
        SoundDialog dialog = new SoundDialog(
                adapter.activity, new SoundSelectedListener(this));
        dialog.show();
    }
}
