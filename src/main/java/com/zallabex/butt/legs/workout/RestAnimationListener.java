/*
 * Handles the animated switch to the view given at construction. On start, that view replaces
 * rootLayout's content and locked is set. On end, startExercise is called and locked is cleared,
 * so the exercise begins only after the animation finishes.
 */
package com.zallabex.butt.legs.workout;

import android.view.View;
import android.view.animation.Animation;

class RestAnimationListener implements Animation.AnimationListener {
    final DoExerciseActivity activity;
    final View view;

    RestAnimationListener(DoExerciseActivity doExerciseActivity, View view) {
        this.activity = doExerciseActivity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.startExercise();
        activity.locked = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.rootLayout.removeAllViews();
        activity.rootLayout.addView(view);
        activity.locked = true;
    }
}
