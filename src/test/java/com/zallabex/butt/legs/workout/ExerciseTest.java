/*
 * Checks the level exercise list, its start button, the instructions list with its details screen,
 * and the parcelling of a workout entry, all under Robolectric. Setup waits for the application's
 * catalogue, then adds two categories that share exercise id 7 under keys "1" and "2", and makes
 * AsyncTask work run inline on the calling thread. Results are still posted to the main looper, so
 * each test drains that looper before it asserts. The instructions tests drive MainActivity's menu
 * with no active network.
 */
package com.zallabex.butt.legs.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.Category;
import com.zallabex.butt.legs.workout.model.WorkoutEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {
    private MainApplication app;

    /**
     * Builds a catalogue entry whose name is a string resource name: the rows show the resolved
     * string, not the raw name.
     */
    private static Category category(String name, String image, int exId) {
        Category c = new Category();
        c.setName(name);
        c.setImagePath(image);
        c.setExId(exId);
        return c;
    }

    // Two exercises of one exercise id (like the two sides of one move), under the ids level 1 uses.
    @Before
    public void setUp() throws Exception {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        // ApplicationInitTask fills the catalogue on its own thread; wait for it before adding to it.
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 seconds; if the catalogue is still null after that, the put below
        // throws a NullPointerException and setup fails.
        while (app.getCategories() == null && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        app.getCategories().put("1", category("app_name", "squat", 7));
        app.getCategories().put("2", category("start_workout", "lunge", 7));
        // Runnable::run runs each background step at once on the caller's thread, so a load is
        // done before the next line and only its posted result waits for the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The "object" extra 1 picks level 1; setup() runs create, start and resume, and the idle
     * delivers the posted list load.
     */
    private ListExcerciseActivity openLevel1() {
        Intent intent = new Intent(app, ListExcerciseActivity.class);
        intent.putExtra("title", "Level 1");
        intent.putExtra("object", 1);
        ListExcerciseActivity activity =
                Robolectric.buildActivity(ListExcerciseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Asks the adapter for a fresh row with no view to reuse, so the text comes straight from
     * binding that position.
     */
    private String rowText(ListExcerciseActivity activity, int position, int id) {
        View row = activity.listView.getAdapter().getView(position, null, activity.listView);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void levelListShowsNamesAndDurations() {
        ListExcerciseActivity activity = openLevel1();
        assertEquals("Level 1", activity.getTitle().toString());
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(2, activity.listView.getAdapter().getCount());
        assertEquals(app.getString(R.string.app_name), rowText(activity, 0, R.id.name));
        // The first row shows a plain duration, while the second below carries an "(x2)" suffix.
        assertEquals("20s", rowText(activity, 0, R.id.time));
        assertEquals(app.getString(R.string.start_workout), rowText(activity, 1, R.id.name));
        assertEquals("20s (x2)", rowText(activity, 1, R.id.time));
        // The player reads the same entries from the application.
        assertEquals(activity.exercises, app.getExercises());
    }

    @Test
    public void startOpensWorkoutAndClosesList() {
        ListExcerciseActivity activity = openLevel1();
        activity.findViewById(R.id.start).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoExerciseActivity.class.getName(), started.getComponent().getClassName());
        // Finishing the list happens after the click, so it is checked only once the looper has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void instructionsRowOpensDetails() {
        // With no active network the main screen is built without any network-dependent path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.instructions);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.listView);
        // One row per exercise id: both catalogue entries share id 7.
        assertEquals(1, list.getAdapter().getItemCount());
        // Without a measure and layout pass at a fixed 480 by 800 size the RecyclerView creates no
        // children, and getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.click).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsExerciseActivity.class.getName(), intent.getComponent().getClassName());
        Category shown = intent.getParcelableExtra("object");
        // The group key is the exercise id as text: id 7 gives "7".
        assertEquals("7", shown.getGroupKey());
        DetailsExerciseActivity details =
                Robolectric.buildActivity(DetailsExerciseActivity.class, intent).setup().get();
        assertEquals(AppUtils.getStringByName(details, shown.getName()), details.getTitle().toString());
        FrameLayout.LayoutParams box =
                (FrameLayout.LayoutParams) details.findViewById(R.id.contentVideo).getLayoutParams();
        int margin = details.getResources().getDimensionPixelSize(R.dimen.instruction_margin_left);
        // The video box is square and as wide as the screen minus both side margins; for example,
        // a 480-pixel screen with a 16-pixel margin gives 448 by 448.
        assertEquals(AppUtils.getScreenWidth(details) - 2 * margin, box.width);
        assertEquals(box.width, box.height);
    }

    @Test
    public void instructionsListChangesOnlyOnTheMainThreadAndSurvivesLeaving() {
        // The background work goes into this list instead of running, so the test decides when
        // each load runs relative to leaving and returning.
        ArrayList<Runnable> queued = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        // A third entry with its own id 8 makes the full list two rows: one for id 7 and one for
        // id 8.
        app.getCategories().put("3", category("settings", "plank", 8));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Leaving the list before its load runs.
        shadowOf(main).clickMenuItem(R.id.instructions);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.excercise);
        shadowOf(Looper.getMainLooper()).idle();
        // Runs the first load only after the screen has switched back to the exercise grid;
        // delivering its result to the screen that was left must not break the later visit.
        queued.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(main).clickMenuItem(R.id.instructions);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.listView);
        // The second load has finished its background step, but its result has not yet been
        // posted.
        queued.remove(0).run();
        // Still the placeholder row until the result reaches the main thread.
        assertEquals(1, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle, the rows for ids 7 and 8 replace the placeholder.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void categorySurvivesParcelInsideEntry() {
        WorkoutEntry entry = new WorkoutEntry();
        entry.setDuration(30000);
        entry.setExercise(category("app_name", "squat", 7));
        Parcel parcel = Parcel.obtain();
        entry.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before reading, or createFromParcel would read
        // from the end of the written data.
        parcel.setDataPosition(0);
        WorkoutEntry copy = WorkoutEntry.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(30000, copy.getDuration());
        assertEquals("app_name", copy.getExercise().getName());
        assertEquals("squat", copy.getExercise().getImageKey());
        // The video path and instructions key are derived from the image name and the exercise id:
        // "squat" gives "video/squat.mp4", and id 7 gives "instructions_7".
        assertEquals("video/squat.mp4", copy.getExercise().getVideoPath());
        assertEquals("instructions_7", copy.getExercise().getInstructionsKey());
    }
}
