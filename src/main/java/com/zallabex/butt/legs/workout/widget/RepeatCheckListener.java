/*
 * Copies a checkbox's state into its week day Choice, which is shared with the repeat dialog's
 * list.
 */
package com.zallabex.butt.legs.workout.widget;

import android.widget.CompoundButton;

import com.zallabex.butt.legs.workout.model.Choice;

class RepeatCheckListener implements CompoundButton.OnCheckedChangeListener {
         final RepeatAdapter adapter;
         final Choice day;

         RepeatCheckListener(RepeatAdapter adapter, Choice day) {
            this.adapter = adapter;
            this.day = day;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                      boolean isChecked) {
            // Runs both for direct taps and for the toggles RepeatItemClickListener makes on row
            // clicks.
            day.selected = isChecked;
        }
    }
