/*
 * Checks SettingsActivity under Robolectric: the picker rows for rounds and rest time, the three
 * switch rows and the language dialog. Each row tap opens a dialog or flips a switch; the tests
 * then read the value back from PreferenceStore or shared preferences and check the row label.
 * Finishing the activity shows which result code it reports: canceled after picker edits only, OK
 * after a language pick. The default Locale is restored after each test.
 */
package com.zallabex.butt.legs.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zallabex.butt.legs.workout.ads.PreferenceStore;
import com.zallabex.butt.legs.workout.widget.LanguageDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Captured when each test instance is created and restored afterwards, so a language picked in
     * one test does not carry over to the next.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the row, sets the picker of the dialog it opens, then presses the given button. */
    private static NumberPicker pick(SettingsActivity a, int row, int value, int button) {
        a.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.picker);
        picker.setValue(value);
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return picker;
    }

    @Test
    public void pickersSaveTheirValueAndRelabelTheRow() {
        SettingsActivity a = open();
        // Labels before any change: 2 rounds and 10 seconds of rest.
        assertEquals("2 times", text(a, R.id.repeat_content));
        assertEquals("10 secs", text(a, R.id.time_rest_content));

        NumberPicker picker = pick(a, R.id.repeat, 4, R.id.ok);
        // Rounds range from 1 to 6 and rest from 10 to 30 seconds, so the values 4 and 25 fall
        // inside.
        assertEquals(1, picker.getMinValue());
        assertEquals(6, picker.getMaxValue());
        assertEquals(4, PreferenceStore.getTimesRepeat(a));
        assertEquals("4 times", text(a, R.id.repeat_content));

        picker = pick(a, R.id.time_rest, 25, R.id.ok);
        assertEquals(10, picker.getMinValue());
        assertEquals(30, picker.getMaxValue());
        assertEquals(25, PreferenceStore.getRestTime(a));
        assertEquals("25 secs", text(a, R.id.time_rest_content));

        // Cancel keeps the stored value and the label.
        pick(a, R.id.time_rest, 12, R.id.cancel);
        assertEquals(25, PreferenceStore.getRestTime(a));
        assertEquals("25 secs", text(a, R.id.time_rest_content));

        // A picker edit alone is no change the caller hears of.
        a.finish();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void rowTapFlipsItsSwitchAndSavesIt() {
        SettingsActivity a = open();
        // Sound, keep-screen and speech all start on, and a tap anywhere on the row flips its
        // switch off and stores the new value.
        int[] rows = {R.id.sound, R.id.keep_screen, R.id.tts};
        for (int row : rows) {
            SwitchCompat swich = a.findViewById(row).findViewById(R.id.swich);
            assertTrue(swich.isChecked());
            a.findViewById(row).performClick();
            assertFalse(swich.isChecked());
        }
        assertFalse(PreferenceStore.isSoundControl(a));
        assertFalse(PreferenceStore.isKeepScreen(a));
        assertFalse(PreferenceStore.isTtsControl(a));
    }

    @Test
    public void pickingALanguageSavesItRelabelsAndReportsOk() {
        SettingsActivity a = open();
        a.findViewById(R.id.language).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LanguageDialog);
        RadioGroup group = dialog.findViewById(R.id.language);
        // Child 1 of the eight language choices is German; picking it closes the dialog at once,
        // with no OK button.
        assertEquals(8, group.getChildCount());

        group.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
        // The code is stored under "language" in the shared preferences named after the package.
        assertEquals("de", a.getSharedPreferences(a.getPackageName(), Context.MODE_PRIVATE)
                .getString("language", null));
        assertEquals("Deutsch", text(a, R.id.language_content));

        a.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
