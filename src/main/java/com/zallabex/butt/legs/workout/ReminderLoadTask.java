/*
 * Loads reminders for ReminderActivity in three steps. onPreExecute shows the progress bar and
 * hides the list. doInBackground fills the static reminders list from the store. onPostExecute, on
 * the UI thread, builds the adapter, hooks up deletion, then shows the list or the empty view and
 * hides the progress bar.
 */
package com.zallabex.butt.legs.workout;

import android.os.AsyncTask;
import android.view.View;

import com.zallabex.butt.legs.workout.adapter.ReminderListAdapter;

class ReminderLoadTask extends AsyncTask<Object, Object, Object> {
    final ReminderActivity activity;

    ReminderLoadTask(ReminderActivity reminderActivity) {
        this.activity = reminderActivity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        ReminderActivity.reminders = activity.store.getAllReminders();
        return null;
    }

    @Override
    protected void onPostExecute(Object obj) {
        // The adapter is created only here, after the list is filled, which is why
        // ReminderActivity checks it for null.
        activity.adapter = new ReminderListAdapter(activity, ReminderActivity.reminders);
        activity.adapter.setRemoveListener(new ReminderDeleteListener(this));
        activity.listView.setAdapter(activity.adapter);
        activity.updateEmptyView();
        activity.progressBar.setVisibility(View.GONE);
        super.onPostExecute(obj);
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.listView.setVisibility(View.GONE);
        super.onPreExecute();
    }
}
