package com.zallabex.butt.legs.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /** Starts the screen with the extras MenuNavigator puts for the menu item. */
    private static <T extends Activity> T open(Class<T> cls, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("type", type);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Fills the fields, picks the unit (and the activity level, if not 0), presses the button. */
    private static TextView calculate(CaculateActivity a, boolean lb, String weight, String second, String age, int level) {
        if (lb) a.findViewById(R.id.radio_lb).performClick();
        if (level != 0) a.findViewById(level).performClick();
        ((EditText) a.findViewById(R.id.txt_weight_result)).setText(weight);
        ((EditText) a.findViewById(R.id.txt_height)).setText(second);
        ((EditText) a.findViewById(R.id.txt_age_result)).setText(age);
        a.findViewById(R.id.caculate_text).performClick();
        return a.findViewById(R.id.txt_resutl);
    }

    @Test
    public void eachCalculatorShowsItsFormulaInKgAndLb() {
        Object[][] cases = {
                {1, false, "70", "175", "", 0, "Your BMI: 22.85714"},
                {1, true, "154", "5.75", "", 0, "Your BMI: 22.74197"},
                {2, false, "70", "175", "", 0, "Your body fat (%): 12.23716"},
                // lb is turned into kg (x 0.4536) as in every other branch.
                {2, true, "154", "5.75", "", 0, "Your body fat (%): 12.10714"},
                {3, false, "100", "5", "", 0, "Your one-rep max: 112.51125"},
                {3, true, "220", "5", "", 0, "Your one-rep max: 247.52475"},
                {4, false, "70", "175", "30", R.id.radio_moder_activity, "Men: 3029 kcal a day\nWomen: 2473 kcal a day"},
                {4, true, "154", "5.75", "30", R.id.radio_light_activity, "Men: 2722 kcal a day\nWomen: 2260 kcal a day"},
                {4, true, "154", "5.75", "30", R.id.radio_high_activity, "Men: 3572 kcal a day\nWomen: 2863 kcal a day"},
                {4, false, "70", "175", "30", 0, "Men: 1702 kcal a day\nWomen: 1507 kcal a day"},
        };
        for (Object[] c : cases) {
            CaculateActivity a = open(CaculateActivity.class, (Integer) c[0]);
            int ageShown = (Integer) c[0] == 4 ? View.VISIBLE : View.GONE;
            assertEquals(ageShown, a.findViewById(R.id.txt_age_result).getVisibility());
            assertEquals(ageShown, a.findViewById(R.id.radio_group1).getVisibility());
            int secondLabel = (Integer) c[0] == 3 ? R.string.repetitions : R.string.height;
            assertEquals(a.getString(secondLabel), ((TextView) a.findViewById(R.id.txt_height_result)).getText().toString());
            TextView result = calculate(a, (Boolean) c[1], (String) c[2], (String) c[3], (String) c[4], (Integer) c[5]);
            assertEquals(c[6], result.getText().toString());
            assertEquals(Color.BLACK, result.getCurrentTextColor());
        }
    }

    @Test
    public void emptyFieldShowsInvalidDataInRed() {
        String invalid = RuntimeEnvironment.getApplication().getString(R.string.invalid_data);
        TextView result = calculate(open(CaculateActivity.class, 1), false, "", "175", "", 0);
        assertEquals(invalid, result.getText().toString());
        assertEquals(Color.RED, result.getCurrentTextColor());
        // The age field is read only by the calorie calculator.
        result = calculate(open(CaculateActivity.class, 4), false, "70", "175", "", R.id.radio_light_activity);
        assertEquals(invalid, result.getText().toString());
        assertEquals(Color.RED, result.getCurrentTextColor());
    }

    @Test
    public void eachDietTypeOpensItsPageAndTitle() {
        int[][] pages = {
                {1, R.string.ActivityNutricionDietaVolumen, R.string.bulking_diet_content},
                {2, R.string.ActivityNutricionDietaDefinicion, R.string.cutting_diet_content},
                {3, R.string.ActivityNutricionSuplementacion, R.string.supplement_content},
                {4, R.string.ActivityNutricionConsejos, R.string.tips_content},
        };
        for (int[] p : pages) {
            DietActivity a = open(DietActivity.class, p[0]);
            assertEquals(a.getString(p[1]), a.getTitle().toString());
            FrameLayout root = a.findViewById(R.id.rootView);
            assertEquals(1, root.getChildCount());
            assertTrue(root.getChildAt(0).findViewById(R.id.view_ad) != null);
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, a.getString(p[2]), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
    }
}
