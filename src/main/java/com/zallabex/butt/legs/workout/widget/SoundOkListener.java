/*
 * Reports the sound at the dialog's selectedIndex to its listener, then closes the dialog, which
 * releases the preview player.
 */
package com.zallabex.butt.legs.workout.widget;

import android.view.View;

class SoundOkListener implements View.OnClickListener {
    final SoundDialog dialog;

    SoundOkListener(SoundDialog dialog) {
        this.dialog = dialog;
   }

    @Override
    public void onClick(View v) {
            if (dialog.listener != null) {
                dialog.listener.onSoundSelected(dialog.sounds.get(dialog.selectedIndex));
            }
            dialog.dismiss();
        }
    }
