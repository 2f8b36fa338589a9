/*
 * Opens the exercise list for a tapped grid cell, passing a one-based level number as both the
 * title and the object extra.
 */
package com.zallabex.butt.legs.workout.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zallabex.butt.legs.workout.ListExcerciseActivity;

class LevelClickListener implements AdapterView.OnItemClickListener {
	final ExerciseGridFragment fragment;
	LevelClickListener(ExerciseGridFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(fragment.getActivity(),
				ListExcerciseActivity.class);
		// Position 0 becomes the title Level 1 and the object 1.
		intent.putExtra("title", "Level " + (position + 1));
		intent.putExtra("object", (position + 1));
		// Starting through the fragment sends the result back to
		// ExerciseGridFragment.onActivityResult under request 1221.
		fragment.startActivityForResult(intent, 1221);
	}
}
