package com.zallabex.butt.legs.workout;

import java.util.ArrayList;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.Choice;
import com.zallabex.butt.legs.workout.widget.OnRepeatSelectedListener;

/**
 * Stores the chosen repeat days as codes in the activity's repeatCodes field. It also shows them
 * as a readable day list; both come from the same choices.
 */
class WorkoutSelectionListener implements OnRepeatSelectedListener {
    final AddReminderActivity activity;

    WorkoutSelectionListener(AddReminderActivity addReminderActivity) {
        this.activity = addReminderActivity;
    }

    @Override
    public void onRepeatSelected(ArrayList<Choice> choices) {
        activity.repeatCodes = AppUtils.repeatDaysToCodes(choices, activity.getBaseContext());
        activity.repeatText.setText(AppUtils.formatRepeatDayList(choices, activity.getBaseContext()));
    }
}
