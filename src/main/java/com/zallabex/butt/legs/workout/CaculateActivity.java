/*
 * Runs four calculators on one screen, chosen by the "type" extra, which defaults to 1. Type 1
 * gives BMI, type 2 a body-fat estimate and type 3 a one-rep max; any other value gives daily
 * calorie needs for men and women. setupViews sets the texts for the chosen type, and only the
 * calorie mode shows the activity-level group and the age fields. onClick parses the inputs and
 * converts pound/foot values to metric when the kg radio is off. It then shows the formatted
 * result in black, or shows invalid-data in red when anything throws.
 */
package com.zallabex.butt.legs.workout;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zallabex.butt.legs.workout.ads.AdManager;
import com.zallabex.butt.legs.workout.ads.AppUtils;

public class CaculateActivity extends AppCompatActivity {
    private AppCompatEditText weightInput;
    private AppCompatEditText heightInput;
    private AppCompatRadioButton kgRadio;
    private TextView resultText;
    private TextView descriptionText;
    private TextView heightLabel;
    private Button calculateButton;
    private int calculatorType;

    /**
     * Both factors multiply the calorie results, so at 1.0 the bare formula value is shown. They
     * are package-visible and are read on every calculation.
     */
    double maleFactor = 1.0;
    double femaleFactor = 1.0;

    private RadioGroup activityGroup;
    private View ageView;
    private TextView ageResultText;

    private AdManager adHelper;

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupViews() {
        AdManager.showBannerAd(this, findViewById(R.id.view_ad));
        adHelper = AdManager.getInstance(getApplicationContext());
        weightInput = findViewById(R.id.txt_weight_result);
        heightInput = findViewById(R.id.txt_height);
        kgRadio = findViewById(R.id.radio_kg);
        resultText = findViewById(R.id.txt_resutl);
        descriptionText = findViewById(R.id.txtDescription);
        // The label is looked up inside the btn_caculate container rather than in the whole
        // layout.
        calculateButton = findViewById(R.id.btn_caculate).findViewById(R.id.caculate_text);
        heightLabel = findViewById(R.id.txt_height_result);
        activityGroup = findViewById(R.id.radio_group1);
        ageView = findViewById(R.id.txt_age);
        ageResultText = findViewById(R.id.txt_age_result);

        if (calculatorType == 1) {
            descriptionText.setText(R.string.ibm_description);
            heightLabel.setText(R.string.height);
            calculateButton.setText(getResources().getString(R.string.caculate_bmi));
            setTitle(R.string.caculate_bmi);
        } else if (calculatorType == 2) {
            descriptionText.setText(R.string.fat_description);
            heightLabel.setText(R.string.height);
            calculateButton.setText(getResources().getString(R.string.caculate_fat));
            setTitle(R.string.caculate_fat);
        } else if (calculatorType == 3) {
            descriptionText.setText(R.string.mr_description);
            heightLabel.setText(R.string.repetitions);
            calculateButton.setText(getResources().getString(R.string.caculate_1mr));
            setTitle(R.string.caculate_1mr);
        } else {
            descriptionText.setText(R.string.ActivityReqCaloricoDescripcion);
            calculateButton.setText(getResources().getString(R.string.ActivityReqCaloricoTitulo));
            setTitle(R.string.ActivityReqCaloricoTitulo);
            activityGroup.setVisibility(View.VISIBLE);
            ageView.setVisibility(View.VISIBLE);
            ageResultText.setVisibility(View.VISIBLE);

            activityGroup.setOnCheckedChangeListener(new ActivityLevelListener(this));
        }
    }

    @Override
    public void finish() {
        super.finish();

        // The slide-out animation is applied only when there is no ad helper or
        // showInterstitialEveryThird returns false.
        boolean showAd = adHelper != null && adHelper.showInterstitialEveryThird();

        if (!showAd) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        }
    }

    public void onClick(View view) {
        // Hides the keyboard for both input fields before the values are read.
        InputMethodManager imm =
                (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(weightInput.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(heightInput.getWindowToken(), 0);

        String weightStr = weightInput.getText().toString();
        String heightStr = heightInput.getText().toString();
        String result = null;

        // Empty or non-numeric text makes parseDouble throw, which falls through to the
        // invalid-data branch. Dividing doubles by zero throws nothing, so a zero height reaches
        // formatNumber as infinity.
        try {
            if (calculatorType == 1) {
                double bmi;
                if (!kgRadio.isChecked()) {
                    //lb
                    double weight = (0.4536 * Double.parseDouble(weightStr));
                    double height = ((Double.parseDouble(heightStr) * 0.3048));
                    bmi = weight / (height * height);
                } else {
                    double weight = Double.parseDouble(weightStr);
                    // Centimetres divided by 100 give metres. Example: 70 kg and 175 cm give 70 /
                    // 3.0625 = 22.86.
                    double height = (Double.parseDouble(heightStr) / 100);
                    bmi = weight / (height * height);
                }

                result = getResources().getString(R.string.result_bmi) + AppUtils.formatNumber(bmi);
            } else if (calculatorType == 2) {
                double fat;
                if (!kgRadio.isChecked()) {
                    //lb
                    double weight = (0.4536 * Double.parseDouble(weightStr));
                    double height = ((Double.parseDouble(heightStr) * 0.3048));
                    fat = (weight / (height * Math.sqrt(height))) - 18;
                } else {
                    double weight = Double.parseDouble(weightStr);
                    double height = (Double.parseDouble(heightStr) / 100);
                    // Weight over height to the power 1.5, minus 18. Example: 70 kg at 1.75 m
                    // gives 70 / 2.315 - 18 ≈ 12.24.
                    fat = (weight / (height * Math.sqrt(height))) - 18;
                }

                result = getResources().getString(R.string.result_fat) + AppUtils.formatNumber(fat);
            } else if (calculatorType == 3) {
                double mr;
                if (!kgRadio.isChecked()) {
                    //lb
                    double weight = (Double.parseDouble(weightStr) / 2.2);
                    double repetitions = Double.parseDouble(heightStr);
                    mr = weight / (1.0278 - (0.0278 * repetitions));
                    result = getResources().getString(R.string.result_1mr) + AppUtils.formatNumber(
                            mr * 2.2);
                } else {
                    double weight = Double.parseDouble(weightStr);
                    double repetitions = Double.parseDouble(heightStr);
                    // The denominator shrinks as repetitions rise and turns negative from 37 reps
                    // on (1.0278 / 0.0278 ≈ 36.97). Example: 100 kg for 5 reps gives 100 / 0.8888
                    // ≈ 112.51.
                    mr = weight / (1.0278 - (0.0278 * repetitions));
                    result = getResources().getString(R.string.result_1mr) + AppUtils.formatNumber(mr);
                }
            } else {
                // The age is read from the age result view, which the calorie branch makes
                // visible.
                String ageStr = ageResultText.getText().toString();
                if (!kgRadio.isChecked()) {
                    //lb
                    double weight = (0.4536 * Double.parseDouble(weightStr));
                    // Feet times 30.48 give centimetres, because these formulas take kilograms,
                    // centimetres and years.
                    double height = (30.48 * Double.parseDouble(heightStr));
                    double age = Double.parseDouble(ageStr);
                    double male = ((66.473 + 13.7516 * weight + 5.0033 * height - 6.755 * age) * maleFactor);
                    double female = ((height * 1.8496 + (weight * 9.5634 + 655.0955) - age * 4.6756) * femaleFactor);
                    result = getResources().getString(R.string.ActivityReqCaloricoResultado).
                            replaceAll("VALOR_HOMBRES", "" + ((int) male)).
                            replaceAll("VALOR_MUJERES", "" + ((int) female));
                } else {
                    double weight = Double.parseDouble(weightStr);
                    double height = Double.parseDouble(heightStr);
                    double age = Double.parseDouble(ageStr);
                    // Example with factors at 1.0: 70 kg, 175 cm and 30 years give a male value of
                    // about 1702.01 and a female value of about 1507.95.
                    double male = ((66.473 + 13.7516 * weight + 5.0033 * height - 6.755 * age) * maleFactor);
                    double female = ((height * 1.8496 + (weight * 9.5634 + 655.0955) - age * 4.6756) * femaleFactor);
                    // The int cast truncates, so 1702.01 and 1507.95 show as 1702 and 1507. The
                    // placeholders contain no regex symbols, so replaceAll acts as a plain
                    // replacement.
                    result = getResources().getString(R.string.ActivityReqCaloricoResultado).
                            replaceAll("VALOR_HOMBRES", "" + ((int) male)).
                            replaceAll("VALOR_MUJERES", "" + ((int) female));
                }
            }
            resultText.setText(result);
            // Resets the colour so that red from an earlier failed attempt does not linger.
            resultText.setTextColor(Color.BLACK);
        } catch (Exception ex) {
            resultText.setText(R.string.invalid_data);
            resultText.setTextColor(Color.RED);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caculate);
        // Read before setupViews, which picks the texts by this value.
        calculatorType = getIntent().getIntExtra("type", 1);
        setupToolbar();
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
