package com.zallabex.butt.legs.workout;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.ads.PreferenceStore;
import com.zallabex.butt.legs.workout.model.WorkoutEntry;
import com.zallabex.butt.legs.workout.widget.custom.CustomVideoView;
import com.zallabex.butt.legs.workout.widget.custom.SecondsView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

/**
 * Plays the entries of the chosen level: a countdown before each exercise (ready time before the
 * first, rest time after one), then the exercise for its duration, then another round or the end.
 */
public class DoExerciseActivity extends AppCompatActivity implements View.OnClickListener {
    FrameLayout rootLayout;
    View pauseButton;
    boolean locked;
    boolean controlsVisible = true;
    Timer timer;

    ArrayList<WorkoutEntry> exercises;
    int currentIndex;
    int roundsDone;
    boolean inExercisePhase;

    // The countdown before an exercise, in ms.
    SecondsView progressView;
    long countdownElapsed;
    long countdownDuration;

    // The exercise itself, in ms.
    SecondsView countdown;
    int elapsed;
    int duration;

    boolean voiceEnabled;
    boolean soundEnabled;
    boolean localizedVoice;
    TextToSpeech tts;
    MediaPlayer whistlePlayer;
    MediaPlayer endSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_exercise);
        rootLayout = findViewById(R.id.rootLayout);
        pauseButton = findViewById(R.id.pauseButton);
        rootLayout.setOnClickListener(this);
        pauseButton.setOnClickListener(this);

        if (PreferenceStore.isKeepScreen(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        voiceEnabled = PreferenceStore.isTtsControl(this);
        soundEnabled = PreferenceStore.isSoundControl(this);
        tts = AppUtils.tts;
        localizedVoice = tts.setLanguage(Locale.getDefault()) >= TextToSpeech.LANG_AVAILABLE;
        whistlePlayer = AppUtils.createRawPlayer(this, "whistle");
        endSound = AppUtils.createRawPlayer(this, "end_sound");

        exercises = ((MainApplication) getApplication()).getExercises();
        startRest();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        AppUtils.releaseMediaPlayer(whistlePlayer);
        AppUtils.releaseMediaPlayer(endSound);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (locked) {
            return;
        }
        if (view.getId() == R.id.finishButton) {
            finish();
            return;
        }
        Animation animation;
        if (view.getId() == R.id.pauseButton) {
            controlsVisible = true;
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);
        } else {
            controlsVisible = false;
            pauseButton.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
        }
        animation.setAnimationListener(new ShowControlsListener(this));
        pauseButton.startAnimation(animation);
    }

    private String exerciseName(WorkoutEntry entry) {
        return AppUtils.getStringByName(this, entry.getExercise().getName());
    }

    String readyText() {
        return localizedVoice ? getString(R.string.v_ready) : "Ready to go";
    }

    String restText() {
        return localizedVoice ? getString(R.string.v_rest) : "Take a rest";
    }

    String getStartSpeech() {
        return (localizedVoice ? getString(R.string.v_start) : "Start") + " " + exerciseName(exercises.get(currentIndex));
    }

    /**
     * Shows the next exercise with the countdown; startExercise runs when it has slid in.
     */
    void startRest() {
        WorkoutEntry entry = exercises.get(currentIndex);
        View view = getLayoutInflater().inflate(R.layout.player_rest, rootLayout, false);
        ((TextView) view.findViewById(R.id.name)).setText(exerciseName(entry));
        progressView = view.findViewById(R.id.progressView);
        CustomVideoView videoView = view.findViewById(R.id.videoView);
        videoView.setVideoPath(entry.getExercise().getVideoPath());
        videoView.setListener(new CountdownVideoListener(this, view));

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
        animation.setAnimationListener(new RestAnimationListener(this, view));
        rootLayout.startAnimation(animation);
    }

    void startExercise() {
        countdownElapsed = 0;
        countdownDuration = (inExercisePhase ? PreferenceStore.getRestTime(this) : PreferenceStore.getCountdownTime(this)) * 1000L;
        progressView.updateTime(countdownDuration / 1000, true);
        timer = new Timer();
        timer.scheduleAtFixedRate(new TickTask(this), 500L, 500L);
    }

    void advanceStep() {
        timer.cancel();
        inExercisePhase = true;
        WorkoutEntry entry = exercises.get(currentIndex);
        View view = getLayoutInflater().inflate(R.layout.player_exercise, rootLayout, false);
        ((TextView) view.findViewById(R.id.name)).setText(exerciseName(entry));
        ((TextView) view.findViewById(R.id.count)).setText(entry.getCount() > 1 ? "x " + entry.getCount() : "");
        countdown = view.findViewById(R.id.countdown);
        CustomVideoView videoView = view.findViewById(R.id.videoView);
        videoView.setVideoPath(entry.getExercise().getVideoPath());
        videoView.setListener(new StepVideoListener(this, view));
        elapsed = 0;
        duration = entry.getDuration();
        countdown.updateTime(duration / 1000, true);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
        animation.setAnimationListener(new ExerciseAnimationListener(this, view));
        rootLayout.startAnimation(animation);
    }

    void finishExercise() {
        timer.cancel();
        currentIndex++;
        if (currentIndex < exercises.size()) {
            startRest();
        } else if (roundsDone + 1 < PreferenceStore.getTimesRepeat(this)) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = getLayoutInflater().inflate(R.layout.player_round_dialog, null);
            view.findViewById(R.id.ok).setOnClickListener(new ConfirmFinishListener(this, dialog));
            view.findViewById(R.id.cancel).setOnClickListener(new ConfirmFinishListener(this, dialog));
            dialog.setContentView(view);
            dialog.show();
        } else {
            showCongrats();
        }
    }

    void showCongrats() {
        View view = getLayoutInflater().inflate(R.layout.player_end, rootLayout, false);
        view.findViewById(R.id.finishButton).setOnClickListener(this);
        rootLayout.removeAllViews();
        rootLayout.addView(view);
    }
}
