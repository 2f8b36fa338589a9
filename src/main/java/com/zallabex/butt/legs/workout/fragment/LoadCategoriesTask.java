package com.zallabex.butt.legs.workout.fragment;

import android.os.AsyncTask;

import com.zallabex.butt.legs.workout.MainApplication;
import com.zallabex.butt.legs.workout.model.Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class LoadCategoriesTask extends AsyncTask {
	final CategoryListFragment fragment;

	LoadCategoriesTask(CategoryListFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		ArrayList<Category> list = new ArrayList<Category>();
		// getActivity runs on the worker thread, so a detached fragment makes this throw
		// NullPointerException.
		HashMap<String, Category> categories = ((MainApplication) fragment.getActivity().getApplicationContext()).getCategories();
		// keep one category per group key
		HashMap<String, Category> tmpmap = new HashMap<String, Category>();
		// A null map yields an empty list, which also removes the null placeholder.
		if (categories != null) {
			for (Map.Entry<String, Category> entry : categories.entrySet()) {
				// A later category with the same group key overwrites an earlier one, so which one
				// represents a group follows HashMap iteration order.
				tmpmap.put(entry.getValue().getGroupKey(), entry.getValue());
			}
		}
		for (Map.Entry<String, Category> entry : tmpmap.entrySet()) {
			list.add(entry.getValue());
		}
		// The adapter's own list is changed in place, and it redraws only after onPostExecute
		// notifies it.
		fragment.categories.clear();
		fragment.categories.addAll(list);
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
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
