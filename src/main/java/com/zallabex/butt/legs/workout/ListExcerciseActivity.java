package com.zallabex.butt.legs.workout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.zallabex.butt.legs.workout.adapter.ExerciseListAdapter2;
import com.zallabex.butt.legs.workout.ads.AdManager;
import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.WorkoutEntry;

import java.util.ArrayList;

/**
 * The exercises of one level (extra "object"), loaded by LoadExercisesTask, and a start button.
 */
public class ListExcerciseActivity extends AppCompatActivity {
    int level;
    ArrayList<WorkoutEntry> exercises;
    ExerciseListAdapter2 adapter;
    ListView listView;
    ProgressBar progressBar;
    private AdManager adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_excercise);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getIntent().getStringExtra("title"));
        level = getIntent().getIntExtra("object", 0);

        AdManager.showBannerAd(this, findViewById(R.id.view_ad));
        adHelper = AdManager.getInstance(getApplicationContext());
        listView = findViewById(R.id.listView);
        progressBar = findViewById(R.id.progressBar);
        new LoadExercisesTask(this).execute();
    }

    public void onClick(View view) {
        startActivity(new Intent(this, DoExerciseActivity.class));
        // The list closes once the workout screen is on its way.
        new Handler().post(new FinishRunnable(this));
    }

    @Override
    public void finish() {
        super.finish();

        // No slide-out transition when an interstitial was shown.
        boolean showAd = adHelper.showInterstitialEveryThird();

        if (!showAd) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
