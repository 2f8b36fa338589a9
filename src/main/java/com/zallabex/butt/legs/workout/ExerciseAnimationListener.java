/*
 * Handles the animated switch to the view given at construction. When the animation starts, that
 * view replaces rootLayout's content and locked is set. When it ends, a new Timer runs
 * ExerciseRepeatTimerTask and locked is cleared.
 */
package com.zallabex.butt.legs.workout;

import android.view.View;
import android.view.animation.Animation;

import java.util.Timer;

class ExerciseAnimationListener implements Animation.AnimationListener {
    final DoExerciseActivity activity;
    final View view;

    ExerciseAnimationListener(DoExerciseActivity doExerciseActivity, View view) {
        this.activity = doExerciseActivity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.timer = new Timer();
        // The first run comes after 100 ms and then every 500 ms, all on the Timer's own thread,
        // not the UI thread.
        activity.timer.scheduleAtFixedRate(new ExerciseRepeatTimerTask(this), 100L, 500L);
        activity.locked = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // removeAllViews leaves rootLayout holding only the new view.
        activity.rootLayout.removeAllViews();
        activity.rootLayout.addView(view);
        activity.locked = true;
    }
}
