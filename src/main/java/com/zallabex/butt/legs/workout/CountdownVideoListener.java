/*
 * Paints the backgroundView found inside the view given at construction with each color that
 * ColorCallback reports.
 */
package com.zallabex.butt.legs.workout;

import android.view.View;

import com.zallabex.butt.legs.workout.widget.custom.ColorCallback;

class CountdownVideoListener implements ColorCallback {
    final DoExerciseActivity activity;
    final View view;

    CountdownVideoListener(DoExerciseActivity doExerciseActivity, View view) {
        this.activity = doExerciseActivity;
        this.view = view;
    }

    @Override
    public void onColorChanged(int color) {
        // Any exception, such as a null lookup when backgroundView is missing, is swallowed, so a
        // color update is skipped instead of failing.
        try {
            view.findViewById(R.id.backgroundView).setBackgroundColor(color);
        } catch (Exception ignored) {
        }
    }
}
