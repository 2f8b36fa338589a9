/*
 * Stores a chosen sound: its title becomes the reminder's sound name and its description the sound
 * URI. The reminder is then saved and the list redrawn, with no alarm cancelled or rescheduled.
 */
package com.zallabex.butt.legs.workout.adapter;

import com.zallabex.butt.legs.workout.model.TitleDescription;
import com.zallabex.butt.legs.workout.widget.OnSoundSelectedListener;

class SoundSelectedListener implements OnSoundSelectedListener {
    final SoundClickListener parent;

    SoundSelectedListener(SoundClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSoundSelected(TitleDescription sound) {
        parent.reminder.setSound(sound.title);
        parent.reminder.setSoundUri(sound.description);
        parent.adapter.database.updateReminder(parent.reminder);
        parent.adapter.notifyDataSetChanged();
    }
}
