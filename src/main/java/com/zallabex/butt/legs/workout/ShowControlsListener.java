/*
 * Sets locked while an animation runs. When it ends with controlsVisible true, pauseButton is
 * hidden before locked is cleared, so the flag covers the whole transition.
 */
package com.zallabex.butt.legs.workout;

import android.view.View;
import android.view.animation.Animation;

class ShowControlsListener implements Animation.AnimationListener {
    final DoExerciseActivity activity;

    ShowControlsListener(DoExerciseActivity doExerciseActivity) {
        this.activity = doExerciseActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.controlsVisible) {
            activity.pauseButton.setVisibility(View.GONE);
        }
        activity.locked = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.locked = true;
    }
}
