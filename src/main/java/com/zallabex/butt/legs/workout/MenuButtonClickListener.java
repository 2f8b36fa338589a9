/*
 * Click listener that forwards every tap to MainActivity.rateApp; which view was tapped does not
 * matter.
 */
package com.zallabex.butt.legs.workout;

import android.view.View;

class MenuButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    MenuButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rateApp();
    }
}
