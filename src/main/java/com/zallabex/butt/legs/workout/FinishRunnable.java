/*
 * Runnable that calls finish on the held ListExcerciseActivity each time it runs.
 */
package com.zallabex.butt.legs.workout;

class FinishRunnable implements Runnable {
    final ListExcerciseActivity activity;

    FinishRunnable(ListExcerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
