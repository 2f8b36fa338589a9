/*
 * Closes the sound dialog without reporting a choice, and SoundDialog.dismiss also releases the
 * preview player.
 */
package com.zallabex.butt.legs.workout.widget;

import android.view.View;

class SoundCancelListener implements View.OnClickListener {
    final SoundDialog dialog;

    SoundCancelListener(SoundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
