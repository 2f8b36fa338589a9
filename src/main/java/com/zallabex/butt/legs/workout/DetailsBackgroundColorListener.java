/*
 * Paints the backgroundView in DetailsExerciseActivity's own layout with each color that
 * ColorCallback reports.
 */
package com.zallabex.butt.legs.workout;

import com.zallabex.butt.legs.workout.widget.custom.ColorCallback;

class DetailsBackgroundColorListener implements ColorCallback {
    final DetailsExerciseActivity activity;

    DetailsBackgroundColorListener(DetailsExerciseActivity detailsExerciseActivity) {
        this.activity = detailsExerciseActivity;
    }

    @Override
    public void onColorChanged(int color) {
        // The view is looked up on every callback, and any exception, including a null view, is
        // ignored, so the update is skipped silently.
        try {
            activity.findViewById(R.id.backgroundView).setBackgroundColor(color);
        } catch (Exception ignored) {
        }
    }
}
