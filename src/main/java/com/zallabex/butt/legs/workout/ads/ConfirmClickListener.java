package com.zallabex.butt.legs.workout.ads;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final UpdateChecker task;
    final Dialog dialog;

    ConfirmClickListener(UpdateChecker task, Dialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        task.context.startActivity(AppUtils.createMarketIntent(task.context));
    }

}
