/*
 * Holds the two text views of one inflated row, so the adapter can reuse them through the row's
 * tag.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.widget.TextView;

class ExerciseViewHolder2 {
	final ExerciseListAdapter2 adapter;
    TextView nameView;
    TextView timeView;
    ExerciseViewHolder2(ExerciseListAdapter2 adapter){
    	this.adapter = adapter;
    }
}
