/*
 * Holds the title text, thumbnail image and tap area of one exercise row. They are found once by
 * id when the holder is made, so each bind can set them without searching the row again.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallabex.butt.legs.workout.R;

class ExerciseViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;
    public View clickArea;
    final ExerciseListAdapter adapter;

    public ExerciseViewHolder(ExerciseListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.title = itemView.findViewById(R.id.txtText);
        this.image = itemView.findViewById(R.id.imgBook);
        this.clickArea = itemView.findViewById(R.id.click);
    }

}
