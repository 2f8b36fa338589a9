/*
 * Shows the workout levels in a grid. A tap opens the exercise list for that level, and when that
 * screen returns the grid is redrawn.
 */
package com.zallabex.butt.legs.workout.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.adapter.LevelListAdapter;

public class ExerciseGridFragment extends RefreshableFragment {
	private GridView gridView;
	private LevelListAdapter adapter;
	
	@Override
	public void refresh() {
		// The null check covers a refresh that arrives before onCreateView has built the adapter.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1221 is the request code LevelClickListener uses. The grid redraws for any result code
		// from that screen.
		if (requestCode == 1221 && adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.main_exercises_layout, container, false);
		gridView = view.findViewById(R.id.listView);
		adapter = new LevelListAdapter(getActivity());
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new LevelClickListener(this));
		return view;
	}
}
