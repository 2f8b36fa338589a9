/*
 * Checks the reminder screens under Robolectric: adding, switching, retiming, re-daying and
 * removing reminders, plus the alarm that posts the notification. Each test stores rows directly
 * through ReminderDatabase, opens ReminderActivity and acts on adapter rows and the latest dialog,
 * then checks the database, the list labels and the alarms in the shadow AlarmManager. Setup
 * clears the static reminder list and makes AsyncTask work run inline, so only posted results wait
 * for the looper. Day codes run from 1 (Sunday) to 7 (Saturday), as the "1,7" to "Sun,Sat" labels
 * show.
 */
package com.zallabex.butt.legs.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.database.ReminderDatabase;
import com.zallabex.butt.legs.workout.model.Reminder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

// The plain Application keeps MainApplication's first-run thread from adding its 07:00 reminder.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderTest {
    /**
     * Internal media URI with id 5, the same id that ringtone() serves, so choosing its sound
     * stores exactly this string.
     */
    private static final String BELL = "content://media/internal/audio/media/5";
    private Application app;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The static list keeps its value between tests in the same run; clearing it makes each
        // test load from the database.
        ReminderActivity.reminders = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Inserts an active reminder with the sound "Bell" and copies the returned row id back, so
     * alarms and lookups by id match the stored row.
     */
    private Reminder stored(String time, String days, String soundUri) {
        Reminder r = new Reminder();
        r.setTime(time);
        r.setActive(1);
        r.setTimeId(days);
        r.setSound("Bell");
        r.setSoundUri(soundUri);
        r.setId(new ReminderDatabase(app).insertReminder(r));
        return r;
    }

    private ArrayList<Reminder> rows() {
        return new ReminderDatabase(app).getAllReminders();
    }

    private ReminderActivity openList() {
        ReminderActivity list = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        idle();
        return list;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(ReminderActivity list, int position) {
        return list.adapter.getView(position, null, list.listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Day position p in the dialog stands for day code p + 1: positions 1 and 3 give "2,4", and
     * position 6 gives 7.
     */
    private static void checkDays(int... positions) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView days = dialog.findViewById(R.id.listView);
        for (int p : positions) {
            days.getAdapter().getView(p, null, days).findViewById(R.id.checkbox).performClick();
        }
        dialog.findViewById(R.id.ok).performClick();
    }

    private static Calendar at(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    /** Serves one ringtone, "Bell" with id 5, as the media store would. */
    private static void ringtone() {
        // Registered under the "media" authority; internal URIs get one row where "_id" is "5" and
        // every other requested column is "Bell", and external URIs get an empty cursor.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
                MatrixCursor c = new MatrixCursor(columns);
                if (uri.toString().contains("internal")) {
                    Object[] row = new Object[columns.length];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = columns[i].equals("_id") ? "5" : "Bell";
                    }
                    c.addRow(row);
                }
                return c;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String s, String[] a) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues v, String s, String[] a) {
                return 0;
            }
        });
    }

    @Test
    public void addingAReminderStoresSchedulesAndListsItFirst() {
        // An existing 07:00 row makes the new reminder the second database row, while the list
        // shows it first.
        stored("07:00", "1", "");
        ringtone();
        ReminderActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.action_edit);
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        AddReminderActivity add = Robolectric.buildActivity(AddReminderActivity.class, next).setup().get();

        TimePicker picker = add.findViewById(R.id.time_picker);
        picker.setHour(21);
        picker.setMinute(30);
        add.findViewById(R.id.repeat).performClick();
        checkDays(1, 3);
        add.findViewById(R.id.sound).performClick();
        Dialog sounds = ShadowDialog.getLatestDialog();
        ((RadioGroup) sounds.findViewById(R.id.radio_group)).getChildAt(1).performClick();
        sounds.findViewById(R.id.ok).performClick();
        // The save action on the add screen stores the reminder, schedules it and closes the
        // screen.
        shadowOf(add).clickMenuItem(R.id.action_edit);
        assertTrue(add.isFinishing());
        // Even with RESULT_CANCELED the list reloads, which is why it shows two rows below.
        shadowOf(list).receiveResult(next, android.app.Activity.RESULT_CANCELED, null);

        Reminder saved = rows().get(1);
        assertEquals("21:30", saved.getTime());
        assertEquals("2,4", saved.getTimeId());
        assertEquals("Bell", saved.getSound());
        assertEquals(BELL, saved.getSoundUri());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm repeats daily at 21:30; the chosen weekdays travel in the "repeat" extra
        // rather than in the alarm interval.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(21, at(alarm.triggerAtTime).get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at(alarm.triggerAtTime).get(Calendar.MINUTE));
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(saved.getId(), fired.getIntExtra("alarm_id", 0));
        assertEquals("2,4", fired.getStringExtra("repeat"));
        assertEquals(2, list.adapter.getCount());
        assertEquals("21:30", text(row(list, 0), R.id.time));
        // Codes 2 and 4 show as Monday and Wednesday.
        assertEquals("Mon,Wed", text(row(list, 0), R.id.repeat));

        // A fresh add screen saved with the picker untouched stores its initial 07:00.
        add = Robolectric.buildActivity(AddReminderActivity.class, next).setup().get();
        shadowOf(add).clickMenuItem(R.id.action_edit);
        assertEquals("07:00", rows().get(2).getTime());
    }

    @Test
    public void emptyDatabaseShowsTheEmptyView() {
        ReminderActivity list = openList();
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_content).getVisibility());
        assertEquals(View.GONE, list.listView.getVisibility());
        assertEquals(View.GONE, list.progressBar.getVisibility());
    }

    @Test
    public void switchingARowOffCancelsItsAlarmAndOnSchedulesIt() {
        // Schedules the stored reminder first, so exactly one alarm exists before the switch is
        // toggled.
        AppUtils.scheduleAlarm(app, stored("07:00", "1", ""));
        ReminderActivity list = openList();
        View swich = row(list, 0).findViewById(R.id.swich);

        // Switching off cancels the alarm and stores active 0; switching on again reschedules it
        // and stores 1.
        swich.performClick();
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(0, rows().get(0).getActive());
        swich.performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(1, rows().get(0).getActive());
    }

    @Test
    public void changingTimeOrDaysReschedulesAndRelabels() {
        stored("07:00", "1", "");
        ReminderActivity list = openList();
        row(list, 0).findViewById(R.id.time).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(6, 15);
        // Confirming 06:15 updates the row, its label and the single alarm, which is rescheduled
        // rather than added.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals("06:15", rows().get(0).getTime());
        assertEquals("06:15", text(row(list, 0), R.id.time));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(6, at(alarms.peekNextScheduledAlarm().triggerAtTime).get(Calendar.HOUR_OF_DAY));

        row(list, 0).findViewById(R.id.repeat_title).performClick();
        // A day checked, then redrawn, shows as checked.
        ListView days = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        days.getAdapter().getView(0, null, days).findViewById(R.id.checkbox).performClick();
        // The adapter keeps the checked state outside the row view, so a freshly drawn row at the
        // same position shows it.
        CompoundButton redrawn = days.getAdapter().getView(0, null, days).findViewById(R.id.checkbox);
        assertTrue(redrawn.isChecked());
        // Position 0 (Sunday) was checked above and position 6 (Saturday) is checked here, giving
        // "1,7".
        checkDays(6);
        assertEquals("1,7", rows().get(0).getTimeId());
        assertEquals("Sun,Sat", text(row(list, 0), R.id.repeat));
        assertEquals(1, alarms.getScheduledAlarms().size());
        Intent fired = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("1,7", fired.getStringExtra("repeat"));
    }

    @Test
    public void removeDeletesFromDatabaseAndList() {
        AppUtils.scheduleAlarm(app, stored("07:00", "1", ""));
        ReminderActivity list = openList();
        row(list, 0).findViewById(R.id.remove).performClick();
        // The removal finishes only after 300 ms of looper time, so it is checked after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue(rows().isEmpty());
        assertEquals(0, list.adapter.getCount());
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_content).getVisibility());
    }

    @Test
    public void recyclingARowLeavesTheReminderItShowedBefore() {
        AppUtils.scheduleAlarm(app, stored("07:00", "1", ""));
        Reminder off = stored("08:00", "1", "");
        off.setActive(0);
        new ReminderDatabase(app).updateReminder(off);
        ReminderActivity list = openList();
        // Binds row 1, which is inactive, into the view made for row 0; attaching the new reminder
        // must not switch off or unschedule the one shown before.
        list.adapter.getView(1, row(list, 0), list.listView);

        assertEquals(1, rows().get(0).getActive());
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void quickRemovalsDeleteTheTappedRowsOnce() {
        stored("07:00", "1", "");
        stored("08:00", "1", "");
        AppUtils.scheduleAlarm(app, stored("09:00", "1", ""));
        ReminderActivity list = openList();
        View first = row(list, 0).findViewById(R.id.remove);
        View second = row(list, 1).findViewById(R.id.remove);
        // The second tap on the same remove button must not delete another row, so of the three
        // rows only the 09:00 reminder is left.
        first.performClick();
        first.performClick();
        second.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(1, rows().size());
        assertEquals("09:00", rows().get(0).getTime());
        assertEquals(1, list.adapter.getCount());
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void returningFromAddBeforeTheListLoadsListsTheNewReminder() {
        ArrayList<Runnable> queued = new ArrayList<>();
        // Holds the list load, so the add screen saves and returns before the list has loaded.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        ReminderActivity list = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.action_edit);
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        AddReminderActivity add = Robolectric.buildActivity(AddReminderActivity.class, next).setup().get();
        shadowOf(add).clickMenuItem(R.id.action_edit);
        shadowOf(list).receiveResult(next, android.app.Activity.RESULT_CANCELED, null);
        // The held load runs only now; the list must still include the reminder saved while it
        // waited.
        queued.remove(0).run();
        idle();

        assertEquals(1, list.adapter.getCount());
    }

    @Test
    public void alarmPostsTheNotificationOnlyOnAListedWeekday() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), the same codes the reminders store.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        Reminder r = stored("07:00", String.valueOf(today), BELL);
        AppUtils.scheduleAlarm(app, r);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        Notification n = notifications.getAllNotifications().get(0);
        // The notification plays the reminder's stored sound URI and opens MainActivity.
        assertEquals(Uri.parse(BELL), n.sound);
        assertEquals(MainActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // today % 7 + 1 is the following day, wrapping Saturday 7 to Sunday 1, so firing again
        // today must not post a second notification.
        r.setTimeId(String.valueOf(today % 7 + 1));
        AppUtils.scheduleAlarm(app, r);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();
        assertEquals(1, notifications.size());
    }

    @Test
    public void storedDayCodesShowAsShortDayNamesOrNever() {
        stored("07:00", "1,7", "");
        // A reminder with no day codes shows "Never".
        stored("08:00", null, "");
        ReminderActivity list = openList();
        assertEquals("Sun,Sat", text(row(list, 0), R.id.repeat));
        assertEquals("Never", text(row(list, 1), R.id.repeat));
    }
}
