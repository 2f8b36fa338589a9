/*
 * Plays a two-entry level in DoExerciseActivity under Robolectric and checks the labels, the
 * spoken cues, the round dialog and pausing. Setup replaces the application's exercises with two
 * 8-second entries, and only the first has a repeat count. Helpers let each slide-in animation
 * run, then cancel the activity's own timer, so time moves only when the test runs a TickTask
 * (countdown) or an ExerciseRepeatTimerTask (exercise) by hand. Spoken text is read back from the
 * shadow of AppUtils.tts.
 */
package com.zallabex.butt.legs.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.ads.PreferenceStore;
import com.zallabex.butt.legs.workout.model.Category;
import com.zallabex.butt.legs.workout.model.WorkoutEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private MainApplication app;
    private DoExerciseActivity a;

    @Before
    public void setUp() {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        // The raw sounds load through MediaPlayer.create.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // A two-entry level over a catalogue made here; only the first has a repetition.
        ArrayList<WorkoutEntry> level = new ArrayList<>();
        for (String name : new String[]{"app_name", "player_close"}) {
            Category category = new Category();
            category.setName(name);
            WorkoutEntry entry = new WorkoutEntry();
            entry.setExercise(category);
            entry.setDuration(8000);
            // The list is empty only on the first pass, so the first entry gets count 12 and the
            // second gets 0, which shows as an empty count label.
            entry.setCount(level.isEmpty() ? 12 : 0);
            level.add(entry);
        }
        app.setExercises(level);
    }

    private void start() {
        a = Robolectric.buildActivity(DoExerciseActivity.class).setup().get();
    }

    /** Lets the slide-in animation end; the timer it starts is stopped, the test ticks instead. */
    private void settle() {
        // 400 ms of looper time lets the animation finish and start its timer; that timer is then
        // cancelled so it cannot tick alongside the manual ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        if (a.timer != null) {
            a.timer.cancel();
        }
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The countdown before an exercise, through TickTask, until the exercise view is in. */
    private void countdown() {
        settle();
        // Ticks until the elapsed countdown passes its duration, at most 60 times, so a counter
        // that never advances ends the loop instead of hanging; settle then lets the exercise view
        // slide in.
        for (int i = 0; i < 60 && a.countdownElapsed <= a.countdownDuration; i++) {
            new TickTask(a).run();
        }
        settle();
    }

    /** One exercise, through ExerciseRepeatTimerTask, until it has finished. */
    private void exercise() {
        // Same 60-tick cap; each run advances the exercise's elapsed time until it passes the
        // 8-second duration.
        for (int i = 0; i < 60 && a.elapsed <= a.duration; i++) {
            new ExerciseRepeatTimerTask(new ExerciseAnimationListener(a, null)).run();
        }
    }

    private void playLevel() {
        countdown();
        assertEquals("x 12", text(R.id.count));
        exercise();
        // The countdown label reads "0" when an exercise has run out.
        assertEquals("0", text(R.id.countdown));
        countdown();
        assertEquals("", text(R.id.count));
        exercise();
    }

    private List<String> spoken() {
        return shadowOf(AppUtils.tts).getSpokenTextList();
    }

    @Test
    public void playsReadyExerciseRestExerciseAndEnd() {
        // One round means the level ends after the second exercise with no round dialog, and the
        // finish button is reachable.
        PreferenceStore.saveTimesRepeat(app, 1);
        start();
        assertEquals(app.getString(R.string.app_name), text(R.id.name));
        playLevel();
        String first = "Start " + app.getString(R.string.app_name);
        String second = "Start " + app.getString(R.string.player_close);
        // Each 8-second exercise speaks "Start" plus its resolved name, "Half the time" and a
        // 3-2-1; the first countdown says "Ready to go" and the one between exercises says "Take a
        // rest".
        assertEquals(Arrays.asList("Ready to go", "3", "2", "1",
                first, "Half the time", "3", "2", "1",
                "Take a rest", "3", "2", "1",
                second, "Half the time", "3", "2", "1"), spoken());
        a.findViewById(R.id.finishButton).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void voiceOffSpeaksNothing() {
        PreferenceStore.saveTimesRepeat(app, 1);
        PreferenceStore.saveTtsControl(app, false);
        start();
        playLevel();
        assertTrue(spoken().isEmpty());
        // The player still reaches the end screen when speech is switched off.
        assertTrue(a.findViewById(R.id.finishButton).isShown());
    }

    @Test
    public void roundDialogStartsAnotherRoundOrEnds() {
        // Three rounds make the end of the level open the dialog that asks about another round.
        PreferenceStore.saveTimesRepeat(app, 3);
        start();
        playLevel();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        settle();
        // Round two starts from the first exercise, after a rest.
        assertEquals(app.getString(R.string.app_name), text(R.id.name));
        // The countdown before round two is the stored rest time in seconds times 1000; for
        // example, 10 seconds gives 10000 ms.
        assertEquals(PreferenceStore.getRestTime(app) * 1000L, a.countdownDuration);
        playLevel();
        dialog = ShadowDialog.getLatestDialog();
        // Cancel ends the workout and shows the finish button instead of starting another round.
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(a.findViewById(R.id.finishButton).isShown());
    }

    @Test
    public void pausedSecondsStandStill() {
        start();
        settle();
        // After two ticks the countdown shows 4.
        new TickTask(a).run();
        new TickTask(a).run();
        assertEquals("4", text(R.id.progressView));
        // Tapping the root layout pauses the player and shows the pause button.
        a.rootLayout.performClick();
        settle();
        View pause = a.findViewById(R.id.pauseButton);
        assertTrue(pause.isShown());
        for (int i = 0; i < 4; i++) {
            new TickTask(a).run();
        }
        // Four ticks while paused leave the shown second at 4.
        assertEquals("4", text(R.id.progressView));
        // Tapping the pause button again resumes the player and hides the button; two more ticks
        // then move the shown second from 4 to 3.
        pause.performClick();
        settle();
        assertFalse(pause.isShown());
        new TickTask(a).run();
        new TickTask(a).run();
        assertEquals("3", text(R.id.progressView));
    }
}
