/*
 * Paints the backgroundView found inside the view given at construction with each color that
 * ColorCallback reports.
 */
package com.zallabex.butt.legs.workout;

import android.view.View;

import com.zallabex.butt.legs.workout.widget.custom.ColorCallback;

class StepVideoListener implements ColorCallback {
    final DoExerciseActivity activity;
    final View view;

    StepVideoListener(DoExerciseActivity doExerciseActivity, View view) {
        this.activity = doExerciseActivity;
        this.view = view;
    }

    @Override
    public void onColorChanged(int color) {
        // The view is looked up on each call, and any exception, such as one from a missing
        // backgroundView, is ignored, so the color update is simply skipped.
        try {
            view.findViewById(R.id.backgroundView).setBackgroundColor(color);
        } catch (Exception ignored) {
        }
    }
}
