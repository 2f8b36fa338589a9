/*
 * Handles clicks on a dialog's buttons for DoExerciseActivity: the ok button starts another round
 * from the first item, and any other button shows the congratulations screen.
 */
package com.zallabex.butt.legs.workout;

import android.app.Dialog;
import android.view.View;

class ConfirmFinishListener implements View.OnClickListener {
    final DoExerciseActivity activity;
    final Dialog dialog;

    ConfirmFinishListener(DoExerciseActivity doExerciseActivity, Dialog dialog) {
        this.activity = doExerciseActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed first, whichever button was pressed.
        dialog.dismiss();
        if (view.getId() == R.id.ok) {
            activity.currentIndex = 0;
            activity.startRest();
            activity.roundsDone++;
            return;
        }
        activity.showCongrats();
    }
}
