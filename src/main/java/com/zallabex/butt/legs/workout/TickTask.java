/*
 * Timer-thread task that posts an ExerciseTimerTick to the UI thread only while controlsVisible is
 * true. Runs where it is false are skipped, which freezes the countdown.
 */
package com.zallabex.butt.legs.workout;

import java.util.TimerTask;

class TickTask extends TimerTask {
    final DoExerciseActivity activity;

    TickTask(DoExerciseActivity doExerciseActivity) {
        this.activity = doExerciseActivity;
    }

    @Override
    public void run() {
        if (activity.controlsVisible) {
            activity.runOnUiThread(new ExerciseTimerTick(this));
        }
    }
}
