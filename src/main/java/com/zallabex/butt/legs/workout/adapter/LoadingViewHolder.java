/*
 * Holder for ExerciseListAdapter's loading rows; it finds the row's progress bar once, and each
 * bind sets that bar to indeterminate.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.zallabex.butt.legs.workout.R;

class LoadingViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;
    final ExerciseListAdapter adapter;

    public LoadingViewHolder(ExerciseListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.progressBar = itemView
                .findViewById(R.id.progressBar1);
    }

}
