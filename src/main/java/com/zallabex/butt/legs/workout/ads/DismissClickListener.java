package com.zallabex.butt.legs.workout.ads;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final UpdateChecker task;
    final Dialog dialog;

    DismissClickListener(UpdateChecker task, Dialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
