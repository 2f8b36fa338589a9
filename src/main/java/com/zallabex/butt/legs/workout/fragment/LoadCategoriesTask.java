package com.zallabex.butt.legs.workout.fragment;

import android.os.AsyncTask;

import com.zallabex.butt.legs.workout.MainApplication;
import com.zallabex.butt.legs.workout.model.Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class LoadCategoriesTask extends AsyncTask {
	final CategoryListFragment fragment;
	final MainApplication app;

	LoadCategoriesTask(CategoryListFragment fragment) {
		super();
		this.fragment = fragment;
		// Taken on the main thread while the fragment is attached; it may be detached later.
		this.app = (MainApplication) fragment.getActivity().getApplicationContext();
	}

	@Override
	protected Object doInBackground(Object... params) {
		ArrayList<Category> list = new ArrayList<Category>();
		HashMap<String, Category> categories = app.getCategories();
		// keep one category per group key
		HashMap<String, Category> groups = new HashMap<String, Category>();
		// A null map yields an empty list, which also removes the null placeholder.
		if (categories != null) {
			for (Map.Entry<String, Category> entry : categories.entrySet()) {
				// A later category with the same group key overwrites an earlier one, so which one
				// represents a group follows HashMap iteration order.
				groups.put(entry.getValue().getGroupKey(), entry.getValue());
			}
		}
		for (Map.Entry<String, Category> entry : groups.entrySet()) {
			list.add(entry.getValue());
		}
		return list;
	}

	@Override
	protected void onPostExecute(Object result) {
		// The adapter's own list is changed in place on the main thread, then the adapter redraws.
		fragment.categories.clear();
		fragment.categories.addAll((ArrayList<Category>) result);
		if (fragment.adapter!= null) {
			fragment.adapter.notifyDataSetChanged();
		}
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
