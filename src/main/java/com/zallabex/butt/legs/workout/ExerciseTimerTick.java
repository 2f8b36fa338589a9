package com.zallabex.butt.legs.workout;

import android.speech.tts.TextToSpeech;

/**
 * UI-thread tick. elapsedSeconds counts milliseconds and grows by 500 per tick.
 */
class ExerciseTimerTick implements Runnable {
    final TickTask task;

    ExerciseTimerTick(TickTask tickTask) {
        this.task = tickTask;
    }

    @Override
    public void run() {
        task.activity.elapsedSeconds += 500;
        // Refreshes on whole seconds with the time remaining. For example, a duration of 30000
        // with 12000 elapsed shows 18.
        if (task.activity.elapsedSeconds % 1000L == 0) {
            task.activity.progressView.updateTime(Math.abs(task.activity.elapsedSeconds - task.activity.exerciseDuration) / 1000, true);
        }
        // The first tick announces the phase.
        if (task.activity.elapsedSeconds == 500L && task.activity.voiceEnabled) {
            task.activity.tts.speak(task.activity.inExercisePhase ? task.activity.restText() : task.activity.readyText(), TextToSpeech.QUEUE_FLUSH, null);
        }
        // Checks use exact equality, so exerciseDuration must be a multiple of 500 for the
        // countdown, whistle and advance to fire.
        if (task.activity.elapsedSeconds == task.activity.exerciseDuration - 3000L && task.activity.voiceEnabled) {
            task.activity.tts.speak("3", TextToSpeech.QUEUE_FLUSH, null);
        }
        if (task.activity.elapsedSeconds == task.activity.exerciseDuration - 2000L && task.activity.voiceEnabled) {
            task.activity.tts.speak("2", TextToSpeech.QUEUE_FLUSH, null);
        }
        if (task.activity.elapsedSeconds == task.activity.exerciseDuration - 1000L && task.activity.voiceEnabled) {
            task.activity.tts.speak("1", TextToSpeech.QUEUE_FLUSH, null);
        }
        if (task.activity.elapsedSeconds == task.activity.exerciseDuration &&
                task.activity.soundEnabled) {
            task.activity.whistlePlayer.start();
        }
        // Advances half a second after the whistle tick.
        if (task.activity.elapsedSeconds == task.activity.exerciseDuration + 500L) {
            task.activity.advanceStep();
        }
    }
}
