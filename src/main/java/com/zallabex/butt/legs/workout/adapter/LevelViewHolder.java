/*
 * Keeps a level cell's image and title views in the cell's tag so recycled cells skip lookups.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LevelViewHolder {

    ImageView image;
    TextView title;
    final LevelListAdapter adapter;

    LevelViewHolder(LevelListAdapter adapter) {
        this.adapter = adapter;
    }
}
