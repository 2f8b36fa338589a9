/*
 * Runs on the Timer thread on the schedule set by ExerciseAnimationListener. While the activity's
 * controlsVisible flag is set, it posts a TimerTick to the UI thread; otherwise that run does
 * nothing.
 */
package com.zallabex.butt.legs.workout;

import java.util.TimerTask;

class ExerciseRepeatTimerTask extends TimerTask {
    final ExerciseAnimationListener task;

    ExerciseRepeatTimerTask(ExerciseAnimationListener exerciseAnimationListener) {
        this.task = exerciseAnimationListener;
    }

    @Override
    public void run() {
        if (task.activity.controlsVisible) {
            task.activity.runOnUiThread(new TimerTick(this));
        }
    }
}
