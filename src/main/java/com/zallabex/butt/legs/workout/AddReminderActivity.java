/*
 * Lets the user create a reminder: a 24-hour time picker starting at 07:00, plus repeat and sound
 * dialogs whose listeners are handed this activity. Tapping Save reads the fields and the two
 * summary labels, stores a new Reminder in ReminderDatabase and schedules its alarm. It then puts
 * the reminder at the front of the static ReminderActivity.reminders list, if that list exists,
 * and closes the screen.
 */
package com.zallabex.butt.legs.workout;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.database.ReminderDatabase;
import com.zallabex.butt.legs.workout.model.Reminder;
import com.zallabex.butt.legs.workout.widget.RepeatDialog;
import com.zallabex.butt.legs.workout.widget.SoundDialog;

import java.util.ArrayList;

public class AddReminderActivity extends AppCompatActivity {
    TextView repeatText;
    TextView soundText;
    /**
     * Null until something assigns it; it is passed unchanged to setTimeId when saving.
     */
    String repeatCodes;
    /**
     * The default time of 07:00 is shown in the picker and is also what gets saved if the time is
     * never changed.
     */
    int hour = 7;
    int minute = 0;
    /**
     * Empty unless a sound is picked; it is saved as-is alongside the visible sound label.
     */
    String soundUri = "";

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.td_set_reminder);
    }

    private void setupTimePicker() {
        repeatText = findViewById(R.id.repeat_content);
        soundText = findViewById(R.id.sound_content);
        TimePicker timePicker = findViewById(R.id.time_picker);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        // The listener is attached after the initial time is set, so the setters above can't
        // overwrite hour and minute through it.
        timePicker.setOnTimeChangedListener(new AddReminderTimeListener(this));
        timePicker.setIs24HourView(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the closing slide-down animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    /**
     * Handles taps on the repeat and sound rows; any other view id does nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.repeat) {
            RepeatDialog dialog = new RepeatDialog(this, new WorkoutSelectionListener(this));
            dialog.show();
        } else if (view.getId() == R.id.sound) {
            SoundDialog dialog = new SoundDialog(this, new ReminderSelectionListener(this));
            dialog.show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Reapplies the chosen language, so the screen keeps its language after a configuration
        // change.
        AppUtils.applyLanguage(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Runs before super.onCreate and before the layout is inflated.
        AppUtils.applyLanguage(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_reminder);
        setupToolbar();
        setupTimePicker();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create_workout_main, menu);
        // Reuses the workout menu and relabels its edit item as Save.
        menu.findItem(R.id.action_edit).setTitle(R.string.save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (menuItem.getItemId() == R.id.action_edit) {
            ReminderDatabase db = new ReminderDatabase(this);
            Reminder reminder = new Reminder();
            // Zero-pads both parts, e.g. hour 7 and minute 5 become "07:05".
            reminder.setTime(String.format("%02d:%02d", hour, minute));
            reminder.setActive(1);
            reminder.setRepeat(repeatText.getText().toString());
            reminder.setSoundUri(soundUri);
            reminder.setTimeId(repeatCodes);
            reminder.setSound(soundText.getText().toString());
            // The id returned by the insert is stored before scheduling, so the alarm gets the
            // reminder with its database id.
            reminder.setId(db.insertReminder(reminder));
            AppUtils.scheduleAlarm(this, reminder);
            if (ReminderActivity.reminders != null) {
                // Copying, clearing and re-adding prepends the new reminder, e.g. [A, B] becomes
                // [R, A, B].
                ArrayList arrayList = new ArrayList(ReminderActivity.reminders);
                ReminderActivity.reminders.clear();
                ReminderActivity.reminders.add(reminder);
                ReminderActivity.reminders.addAll(arrayList);
            }
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
