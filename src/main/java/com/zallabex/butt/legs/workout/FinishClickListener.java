/*
 * Click listener that closes its MainActivity by calling finish, whatever view was tapped.
 */
package com.zallabex.butt.legs.workout;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final MainActivity activity;

    FinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
