/*
 * Maps the checked activity-level radio button to a pair of multipliers written into
 * CaculateActivity's maleFactor and femaleFactor fields, one pair per change.
 */
package com.zallabex.butt.legs.workout;

import android.widget.RadioGroup;

class ActivityLevelListener implements RadioGroup.OnCheckedChangeListener {
    final CaculateActivity activity;

    ActivityLevelListener(CaculateActivity caculateActivity) {
        this.activity = caculateActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.radio_no_activity) {
            activity.maleFactor = 1.0;
            activity.femaleFactor = 1.0;
            return;
        }
        if (checkedId == R.id.radio_light_activity) {
            activity.maleFactor = 1.6;
            activity.femaleFactor = 1.5;
            return;
        }
        if (checkedId == R.id.radio_moder_activity) {
            activity.maleFactor = 1.78;
            activity.femaleFactor = 1.64;
            return;
        }
        // Any id other than the three above falls through to the highest pair, male 2.1 and female
        // 1.9, so this branch also acts as the default.
        activity.maleFactor = 2.1;
        activity.femaleFactor = 1.9;
    }
}
