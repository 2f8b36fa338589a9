/*
 * Caches one reminder row's time, repeat and sound views, its switch and remove button, kept in
 * the row tag so recycled rows skip lookups.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

class ReminderViewHolder {
    TextView timeText;
    TextView repeatText;
    TextView soundText;
    TextView soundTitle;
    TextView repeatTitle;
    SwitchCompat switchView;
    View removeButton;
    final ReminderListAdapter adapter;

    ReminderViewHolder(ReminderListAdapter adapter) {
        this.adapter = adapter;
    }
}
