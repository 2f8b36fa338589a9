/*
 * Checks the app shell under Robolectric: splash to main screen, the level grid, the toolbar menu,
 * the instructions list, the first-run default reminder, the back dialog and boot rescheduling.
 * Setup removes the active network and waits for MainApplication's start-up thread to set the
 * "init_reminder" flag, which marks the catalogue and the 07:00 reminder as set up. Menu items are
 * chosen through the toolbar's menu, after letting the looper run so the menu exists.
 */
package com.zallabex.butt.legs.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallabex.butt.legs.workout.ads.PreferenceStore;
import com.zallabex.butt.legs.workout.database.ReminderDatabase;
import com.zallabex.butt.legs.workout.fragment.CategoryListFragment;
import com.zallabex.butt.legs.workout.fragment.ExerciseGridFragment;
import com.zallabex.butt.legs.workout.model.Category;
import com.zallabex.butt.legs.workout.model.Reminder;
import com.zallabex.butt.legs.workout.receiver.BootReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    private MainApplication app;

    @Before
    public void setUp() throws Exception {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // MainApplication.onCreate set up the catalogue and the default reminder on its own thread.
        for (int i = 0; i < 1000 && !PreferenceStore.getBoolean(app, "init_reminder"); i++) {
            Thread.sleep(10);
        }
        assertTrue(PreferenceStore.getBoolean(app, "init_reminder"));
    }

    private MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Selects an item of the options menu the activity built into its toolbar.
    private static void select(MainActivity activity, int id) {
        // 100 ms of looper time lets the activity build its toolbar menu before the item is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(id).isVisible());
        toolbar.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsFifteenLevelTiles() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts MainActivity once 300 ms of looper time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content) instanceof ExerciseGridFragment);
        GridView grid = main.findViewById(R.id.listView);
        assertEquals(15, grid.getAdapter().getCount());
        for (int i = 0; i < 15; i++) {
            android.view.View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals("Level " + (i + 1), ((TextView) tile.findViewById(R.id.txtText)).getText().toString());
            // Tile i shows "Level i+1" and the drawable named "lv" plus the same number, looked up
            // by name.
            int art = main.getResources().getIdentifier("lv" + (i + 1), "drawable", main.getPackageName());
            assertEquals(art, shadowOf(((ImageView) tile.findViewById(R.id.imgBook)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        MainActivity main = startMain();
        int[] ids = {R.id.caculate_bmi, R.id.caculate_fat, R.id.caculate_1mr, R.id.caculate_cal,
                R.id.bulking_diet, R.id.cutting_diet, R.id.supplement, R.id.tips};
        for (int i = 0; i < ids.length; i++) {
            select(main, ids[i]);
            Intent started = shadowOf(main).getNextStartedActivity();
            // The first four items open the calculator and the rest open the diet screen; the type
            // is i % 4 + 1, so cutting_diet at index 5 gives DietActivity with type 2.
            Class<?> screen = i < 4 ? CaculateActivity.class : DietActivity.class;
            assertEquals(screen.getName(), started.getComponent().getClassName());
            assertEquals(i % 4 + 1, started.getIntExtra("type", 0));
        }

        select(main, R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void instructionsSwapInOneRowPerExercise() throws Exception {
        HashMap<String, Category> catalogue = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            Category category = new Category();
            category.setName("app_name");
            category.setImagePath("img" + i);
            // Two of the three share exercise id 1, so the list shows two rows.
            category.setExId(i == 2 ? 2 : 1);
            catalogue.put("c" + i, category);
        }
        // Replaces the whole catalogue, so the row count depends only on these three entries.
        app.categories = catalogue;
        MainActivity main = startMain();

        select(main, R.id.instructions);
        assertEquals(R.id.instructions, main.currentMenuId);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content) instanceof CategoryListFragment);
        RecyclerView list = main.findViewById(R.id.listView);
        // This class does not make AsyncTask inline, so the load runs on a real thread; the loop
        // sleeps and drains the looper until two rows arrive, at most 1000 times.
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // The two rows' view types must add up to 0.
        assertEquals(0, list.getAdapter().getItemViewType(0) + list.getAdapter().getItemViewType(1));

        select(main, R.id.excercise);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content) instanceof ExerciseGridFragment);
    }

    @Test
    public void defaultReminderIsStoredOnlyOnTheFirstStart() {
        ReminderDatabase database = new ReminderDatabase(app);
        ArrayList<Reminder> reminders = database.getAllReminders();
        assertEquals(1, reminders.size());
        assertEquals("07:00", reminders.get(0).getTime());
        assertEquals(1, reminders.get(0).getActive());

        // Running the start-up task again adds no reminder, because the first run is already
        // recorded.
        new ApplicationInitTask(app).run();
        assertEquals(1, database.getAllReminders().size());
        // Once set up, a later start adds nothing even after the user removed every reminder.
        database.deleteReminder(reminders.get(0).getId());
        new ApplicationInitTask(app).run();
        assertEquals(0, database.getAllReminders().size());
    }

    @Test
    public void backOffersRateAndExit() {
        MainActivity main = startMain();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Rate opens the store page for this package through an ACTION_VIEW intent.
        dialog.findViewById(R.id.rate).performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());

        dialog.findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void bootReschedulesOnlyActiveReminders() {
        ReminderDatabase database = new ReminderDatabase(app);
        Set<Integer> active = new HashSet<>();
        // The default 07:00 reminder from first start counts as active.
        active.add(database.getAllReminders().get(0).getId());
        int mine = 0;
        // Inserts an inactive 08:30 reminder, then an active one; mine ends up as the active one's
        // id.
        for (int on = 0; on < 2; on++) {
            Reminder reminder = new Reminder();
            reminder.setTime("08:30");
            reminder.setActive(on);
            reminder.setTimeId("2");
            mine = database.insertReminder(reminder);
        }
        active.add(mine);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        // A screen-on broadcast must not schedule the new active reminder; only the boot broadcast
        // below does.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        Set<Integer> before = alarmIds(alarms);
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(before.contains(mine));
        // After boot, exactly the active reminders have alarms, and the inactive one has none.
        assertEquals(active, alarmIds(alarms));
    }

    private static Set<Integer> alarmIds(ShadowAlarmManager alarms) {
        Set<Integer> ids = new HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Reads the reminder id back from each alarm's saved intent, using -1 when the extra
            // is missing.
            ids.add(shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarm_id", -1));
        }
        return ids;
    }
}
