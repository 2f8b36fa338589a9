/*
 * Fills the list for one level in three steps. onPreExecute swaps the list for the progress bar.
 * doInBackground fills activity.exercises from the asset's level entries, joined to the
 * application's categories by img_key. onPostExecute wraps that list in an ExerciseListAdapter2
 * and swaps the views back. The field is written in the background and read only after that
 * finishes, an order AsyncTask guarantees.
 */
package com.zallabex.butt.legs.workout;

import android.os.AsyncTask;
import android.view.View;

import com.zallabex.butt.legs.workout.adapter.ExerciseListAdapter2;
import com.zallabex.butt.legs.workout.model.Category;
import com.zallabex.butt.legs.workout.model.WorkoutEntry;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the exercises for activity.level from the bundled JSON off the main thread, then
 * binds them to the list.
 */
class LoadExercisesTask extends AsyncTask {
    final ListExcerciseActivity activity;

    LoadExercisesTask(ListExcerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // A fresh list on each run, so a failed run or one with no categories still hands an empty
        // or partial list to onPostExecute.
        activity.exercises = new ArrayList<WorkoutEntry>();
        try {
            MainApplication app = (MainApplication) activity.getApplication();
            HashMap<String, Category> categories = app.getCategories();
            // Without loaded categories nothing is read, and the application's exercise list is
            // left as it was.
            if (categories != null) {
                InputStream is = activity.getAssets().open("butt_legs_workout.json");
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                String json = new String(buffer, "UTF-8");
                JSONArray levels = new JSONArray(json);
                int i;
                for (i = 0; i < levels.length(); i++) {
                    JSONObject level = levels.getJSONObject(i);
                    int levelVal = level.getInt("level");
                    // Only the first level whose "level" equals activity.level is read, and break
                    // ends the scan.
                    if (levelVal == activity.level) {
                        JSONArray entries = level.getJSONArray("exercises");
                        for (int j = 0; j < entries.length(); j++) {
                            JSONObject item = entries.getJSONObject(j);
                            WorkoutEntry entry = new WorkoutEntry();
                            entry.setDuration(item.getInt("duration"));
                            // repetition is optional: when it is absent or JSON null the count is
                            // not set, so the entry keeps only its duration.
                            if (!item.isNull("repetition")) {
                                entry.setCount(item.getInt("repetition"));
                            }
                            // An img_key with no matching category gives a null exercise, since
                            // HashMap.get returns null.
                            entry.setExercise(categories.get(item.getString("img_key")));
                            activity.exercises.add(entry);
                        }
                        break;
                    }
                }
                app.setExercises(activity.exercises);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        activity.adapter = new ExerciseListAdapter2(activity, activity.exercises);
        activity.listView.setAdapter(activity.adapter);
        activity.listView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.listView.setVisibility(View.GONE);
        super.onPreExecute();
    }
}
