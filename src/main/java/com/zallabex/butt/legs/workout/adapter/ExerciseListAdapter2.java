/*
 * Fills a list with one row per workout entry, showing the exercise name looked up through
 * AppUtils and the duration in whole seconds with a repeat count. Rows are inflated once and then
 * reused: the adapter stores an ExerciseViewHolder2 in each new row's tag and reads it back when
 * Android passes that row in again.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.WorkoutEntry;

import java.util.ArrayList;

public class ExerciseListAdapter2 extends ArrayAdapter<WorkoutEntry> {
	private ArrayList<WorkoutEntry> items;
	private Activity activity;
	public ExerciseListAdapter2(Context context, ArrayList<WorkoutEntry> items) {
		super(context, R.layout.listview_item, items);
		this.items = items;
		// The context must be an Activity, or this cast throws.
		activity = (Activity) context;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position < items.size()) {
			ExerciseViewHolder2 viewHolder = null;
			LayoutInflater layoutInflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			WorkoutEntry entry = items.get(position);
			if (convertView == null) {
				viewHolder = new ExerciseViewHolder2(this);
				// The holder looks up its ids in this row layout, not in the one given to the
				// super constructor.
				convertView = layoutInflater.inflate(R.layout.repear_item_layout, parent, false);
				viewHolder.nameView = convertView.findViewById(R.id.name);
				viewHolder.timeView = convertView.findViewById(R.id.time);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ExerciseViewHolder2) convertView.getTag();
			}
			viewHolder.nameView.setText(AppUtils.getStringByName(activity, entry.getExercise().getName()));
			// The suffix appears only for counts above 1. A count of 3 with a duration of 45500
			// shows 45s (x3), because integer division drops the 500.
			String count = entry.getCount() > 1 ? " (x" + entry.getCount() + ")" : "";
			viewHolder.timeView.setText(""+ entry.getDuration() / 1000 + "s" + count);
		}
		return convertView;
	}
	
}
