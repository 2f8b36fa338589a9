/*
 * Schedules SoundStopRunnable to end a sound preview once the player reports it is prepared.
 */
package com.zallabex.butt.legs.workout.widget;

import android.media.MediaPlayer;
import android.os.Handler;

class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
    final SoundCheckListener checkListener;

    SoundPreparedListener(SoundCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * The new Handler posts to the looper of the thread running onPrepared, so the stop runs on
     * that same thread.
     */
    @Override
    public void onPrepared(final MediaPlayer mp) {
        //stop after 7 seconds
        new Handler().postDelayed(new SoundStopRunnable(this), 7000);
    }
}
