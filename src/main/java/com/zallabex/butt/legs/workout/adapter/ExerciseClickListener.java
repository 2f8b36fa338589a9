/*
 * Opens DetailsExerciseActivity for one exercise when its row is tapped. The Category captured
 * when the row was bound goes into the intent under the key "object", and the adapter's context
 * starts the activity.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.content.Intent;
import android.view.View;

import com.zallabex.butt.legs.workout.DetailsExerciseActivity;
import com.zallabex.butt.legs.workout.model.Category;

class ExerciseClickListener implements View.OnClickListener {
    final ExerciseListAdapter adapter;
    final Category exercise;

    ExerciseClickListener(ExerciseListAdapter adapter, Category exercise) {
        this.adapter = adapter;
        this.exercise = exercise;
    }

    @Override
    public void onClick(View v) {
        Intent in = new Intent(adapter.context, DetailsExerciseActivity.class);
        in.putExtra("object", exercise);
        adapter.context.startActivity(in);
    }
}
