/*
 * Ends a sound preview by releasing the sound dialog's player, reached through the prepared and
 * check listeners.
 */
package com.zallabex.butt.legs.workout.widget;

class SoundStopRunnable implements Runnable {
    final SoundPreparedListener preparedListener;

    SoundStopRunnable(SoundPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
                }

    @Override
    public void run() {
            try {
                // Releases the player only if it is still playing, but the field is cleared either
                // way, and any exception is ignored.
                if (preparedListener.checkListener.dialog.player != null && preparedListener.checkListener.dialog.player.isPlaying()) {
                    preparedListener.checkListener.dialog.player.release();
                }
                preparedListener.checkListener.dialog.player = null;
                } catch (Exception ex) {
                }
        }
    }
