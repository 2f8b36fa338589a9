/*
 * Lists the saved reminders and lets the user add or delete them. ReminderLoadTask reads every
 * reminder from ReminderDatabase off the main thread into the static reminders list. It then
 * builds the adapter and routes row removal back to deleteReminder, so adapter stays null until
 * loading ends. The add menu item opens AddReminderActivity for a result, and onActivityResult
 * refreshes the list afterwards.
 */
package com.zallabex.butt.legs.workout;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.zallabex.butt.legs.workout.ads.AdManager;
import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.adapter.ReminderListAdapter;
import com.zallabex.butt.legs.workout.database.ReminderDatabase;
import com.zallabex.butt.legs.workout.model.Reminder;

import java.util.ArrayList;

public class ReminderActivity extends AppCompatActivity {
    /**
     * Static and shared with ReminderLoadTask, which assigns it on a background thread, and with
     * the adapter. It stays null until the first load finishes.
     */
    public static ArrayList<Reminder> reminders;
    ProgressBar progressBar;
    ListView listView;
    ReminderDatabase store;
    ReminderListAdapter adapter;
    private View emptyView;
    private AdManager adManager;

    private void setupActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * The reminder's id is read before the item is removed, since the index would point at another
     * item afterwards. index must be valid for reminders.
     */
    final void deleteReminder(int index) {
        store.deleteReminder(reminders.get(index).getId());
        reminders.remove(index);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * store and the views are set before ReminderLoadTask runs, because its onPreExecute uses
     * progressBar and listView and its doInBackground reads store.
     */
    private void initViews() {
        adManager = AdManager.getInstance(getApplicationContext());
        store = new ReminderDatabase(this);
        progressBar = findViewById(R.id.progressBar);
        listView = findViewById(R.id.listView);
        emptyView = findViewById(R.id.no_content);
        listView.setOnItemClickListener(new ReminderItemClickListener(this));
        new ReminderLoadTask(this)
                .executeOnExecutor(AppUtils.createExecutor());
        setTitle(R.string.remind_time_setting);
    }

    /**
     * A null list, before loading completes, counts as empty, just like a list with no items.
     */
    final void updateEmptyView() {
        if (reminders != null && reminders.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // adManager is still null if finish runs before initViews, so the interstitial request is
        // skipped then.
        if (adManager != null) {
            adManager.showInterstitialEveryThird();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the list after returning from AddReminderActivity (request code 1). Before
        // loading finishes there is no adapter yet, and ReminderLoadTask shows the list then.
        updateEmptyView();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        AppUtils.applyLanguage(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The language is applied before super.onCreate and setContentView, so the layout and
        // title are built with the chosen locale's strings.
        AppUtils.applyLanguage(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_reminder);
        setupActionBar();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the create_workout_main menu and retitles its edit item with the add string.
        getMenuInflater().inflate(R.menu.create_workout_main, menu);
        menu.findItem(R.id.action_edit).setTitle(R.string.add);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            default:
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_edit:
                // Request code 1 is the one whose return onActivityResult handles by refreshing
                // the list.
                startActivityForResult(new Intent(this, AddReminderActivity.class), 1);
                overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
