package com.zallabex.butt.legs.workout;

import android.app.Application;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.Category;
import com.zallabex.butt.legs.workout.model.WorkoutEntry;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The application: holds the exercise catalogue and the entries of the level being played.
 */
public class MainApplication extends Application {
    HashMap<String, Category> categories;
    private ArrayList<WorkoutEntry> exercises;

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.initTextToSpeech(this);
        new Thread(new ApplicationInitTask(this)).start();
    }

    public HashMap<String, Category> getCategories() {
        return categories;
    }

    public ArrayList<WorkoutEntry> getExercises() {
        return exercises;
    }

    public void setExercises(ArrayList<WorkoutEntry> exercises) {
        this.exercises = exercises;
    }
}
