/*
 * Shows categories in a vertical RecyclerView. The list starts with one null element and is handed
 * to the adapter, then LoadCategoriesTask fills the same list instance in the background and
 * redraws it.
 */
package com.zallabex.butt.legs.workout.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.adapter.ExerciseListAdapter;
import com.zallabex.butt.legs.workout.model.Category;

import java.util.ArrayList;

public class CategoryListFragment extends RefreshableFragment {
	private RecyclerView recyclerView;
	/**
	 * These are package-private so the loading task in the same package can replace the list
	 * contents and notify the adapter.
	 */
	ExerciseListAdapter adapter;
	ArrayList<Category> categories;

	@Override
	public void refresh() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.content_instructions, container, false);
		recyclerView = view.findViewById(R.id.listView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		categories = new ArrayList<Category>();
		// The list holds this single null element until the background load clears it and adds the
		// loaded categories.
		categories.add(null);
		adapter = new ExerciseListAdapter(getActivity(), categories);
		recyclerView.setAdapter(adapter);
		new LoadCategoriesTask(this)
		.executeOnExecutor(AppUtils.createExecutor());
		return view;
	}
}
