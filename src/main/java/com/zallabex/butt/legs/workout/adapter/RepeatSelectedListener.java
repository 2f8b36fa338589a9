/*
 * Applies the days picked in a RepeatDialog to the reminder: the display text and the day codes
 * both come from the same choices, the reminder is saved, and the list is redrawn.
 */
package com.zallabex.butt.legs.workout.adapter;

import java.util.ArrayList;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.Choice;
import com.zallabex.butt.legs.workout.widget.OnRepeatSelectedListener;

class RepeatSelectedListener implements OnRepeatSelectedListener {
    final RepeatClickListener parent;

    RepeatSelectedListener(RepeatClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onRepeatSelected(ArrayList<Choice> choices) {

        // Cancel, save, then schedule, so the new alarm is built from the updated days.
        AppUtils.cancelAlarm(parent.adapter.activity, parent.reminder.getId());
        parent.reminder.setRepeat(AppUtils.formatRepeatDayList(choices, parent.adapter.activity));
        parent.reminder.setTimeId(AppUtils.repeatDaysToCodes(choices, parent.adapter.activity));
        parent.adapter.database.updateReminder(parent.reminder);
        AppUtils.scheduleAlarm(parent.adapter.activity, parent.reminder);
        parent.adapter.notifyDataSetChanged();
    }
}
