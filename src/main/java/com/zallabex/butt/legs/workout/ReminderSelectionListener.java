package com.zallabex.butt.legs.workout;

import com.zallabex.butt.legs.workout.model.TitleDescription;
import com.zallabex.butt.legs.workout.widget.OnSoundSelectedListener;

/**
 * Shows the chosen item's title and keeps its description in the activity's soundUri field.
 */
class ReminderSelectionListener implements OnSoundSelectedListener {
    final AddReminderActivity activity;

    ReminderSelectionListener(AddReminderActivity addReminderActivity) {
        this.activity = addReminderActivity;
    }

    @Override
    public void onSoundSelected(TitleDescription model) {
        activity.soundText.setText(model.title);
        activity.soundUri = model.description;
    }
}
