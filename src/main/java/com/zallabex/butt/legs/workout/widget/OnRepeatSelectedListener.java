/*
 * Callback that receives only the week days still checked when the repeat dialog's OK is pressed.
 */
package com.zallabex.butt.legs.workout.widget;

import java.util.ArrayList;

import com.zallabex.butt.legs.workout.model.Choice;

public interface OnRepeatSelectedListener {
    public void onRepeatSelected(ArrayList<Choice> repeatDays);
}
