/*
 * Runnable that loads the exercise categories into the MainApplication through ExerciseLoader,
 * then sets up the default reminder once the categories are assigned.
 */
package com.zallabex.butt.legs.workout;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.ads.ExerciseLoader;

class ApplicationInitTask implements Runnable {
    final MainApplication application;

    ApplicationInitTask(MainApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        application.categories = ExerciseLoader.loadExercises(application);
        AppUtils.initDefaultReminder(application);
    }
}
