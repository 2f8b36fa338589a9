/*
 * Makes a click anywhere on a repeat row toggle its checkbox. That toggle fires
 * RepeatCheckListener, which updates the day's Choice.
 */
package com.zallabex.butt.legs.workout.widget;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.AdapterView;

import com.zallabex.butt.legs.workout.R;

class RepeatItemClickListener implements AdapterView.OnItemClickListener {
         final RepeatDialog dialog;

         RepeatItemClickListener(RepeatDialog dialog) {
            this.dialog = dialog;
           }

        @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //update the checkbox value
            AppCompatCheckBox checkBox = view
                         .findViewById(R.id.checkbox);
             // Rows without the checkbox view are ignored.
             if (checkBox != null) {
                 checkBox.setChecked(!checkBox.isChecked());
            }
         }
     }
