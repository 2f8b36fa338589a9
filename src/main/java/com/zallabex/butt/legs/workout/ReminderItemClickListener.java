/*
 * Row-click listener held for a ReminderActivity; its onItemClick body is empty, so a tap on a row
 * triggers no action through it.
 */
package com.zallabex.butt.legs.workout;

import android.view.View;
import android.widget.AdapterView;

class ReminderItemClickListener implements AdapterView.OnItemClickListener {
    final ReminderActivity activity;

    ReminderItemClickListener(ReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }
}
