/*
 * Reports the checked week days to the repeat dialog's listener, then closes the dialog.
 */
package com.zallabex.butt.legs.workout.widget;

import android.view.View;

class RepeatOkListener implements View.OnClickListener {
         final RepeatDialog dialog;

         RepeatOkListener(RepeatDialog dialog) {
            this.dialog = dialog;
            }

         @Override
         public void onClick(View v) {
             if(dialog.listener != null) {
                 //only keep the days that are selected
                 for(int i = dialog.repeatDays.size() - 1; i >= 0; i--) {
                    if(!dialog.repeatDays.get(i).selected) {
                        dialog.repeatDays.remove(i);
                    }
                }

                 dialog.listener.onRepeatSelected(dialog.repeatDays);
             }

            dialog.dismiss();
         }
     }
