/*
 * Chooses the screen that follows the splash. When UpdateChecker.launchBackupIfAvailable returns
 * true, nothing more is started here; otherwise MainActivity opens with a push-right transition.
 */
package com.zallabex.butt.legs.workout;

import android.content.Intent;

import com.zallabex.butt.legs.workout.ads.UpdateChecker;

class SplashDelayRunnable implements Runnable {
    final SplashActivity activity;

    SplashDelayRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        if (!UpdateChecker.launchBackupIfAvailable(activity)) {
            Intent intent = new Intent(activity.getBaseContext(), MainActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }
}
