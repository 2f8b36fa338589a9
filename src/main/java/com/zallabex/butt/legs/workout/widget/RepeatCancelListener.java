/*
 * Closes the repeat dialog without calling its listener, so no day selection is reported.
 */
package com.zallabex.butt.legs.workout.widget;

import android.view.View;

class RepeatCancelListener implements View.OnClickListener {
         final RepeatDialog dialog;

         RepeatCancelListener(RepeatDialog dialog) {
            this.dialog = dialog;
        }

         @Override
         public void onClick(View v) {
             dialog.dismiss();
       }
     }
