/*
 * When the remove-ads callback fires, hides the ad view in MainActivity and invalidates its
 * options menu so the menu is rebuilt.
 */
package com.zallabex.butt.legs.workout;

import android.view.View;

import com.zallabex.butt.legs.workout.ads.RemoveAdsCallback;

class HideAdListener implements RemoveAdsCallback {
    final MainActivity activity;

    HideAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemoveAdsDone() {
        activity.findViewById(R.id.view_ad).setVisibility(View.GONE);
        activity.invalidateOptionsMenu();
    }
}
