/*
 * Advances the exercise countdown by one half-second step per call and fires its cues: a progress
 * update each whole second, a spoken rest or ready prompt on the first step, a spoken 3-2-1, a
 * whistle at the end, and advanceStep one step later. TickTask posts it to the UI thread, so these
 * reads and writes of the activity's countdown fields happen there.
 */
package com.zallabex.butt.legs.workout;

import android.speech.tts.TextToSpeech;

/**
 * UI-thread tick. countdownElapsed counts milliseconds and grows by 500 per tick.
 */
class ExerciseTimerTick implements Runnable {
    final TickTask task;

    ExerciseTimerTick(TickTask tickTask) {
        this.task = tickTask;
    }

    @Override
    public void run() {
        task.activity.countdownElapsed += 500;
        if (task.activity.countdownElapsed % 1000L == 0) {
            // Shows the seconds remaining: with countdownDuration 10000 and elapsed 3000, |3000 -
            // 10000| / 1000 gives 7.
            task.activity.progressView.updateTime(Math.abs(task.activity.countdownElapsed - task.activity.countdownDuration) / 1000, true);
        }
        // Only the first step (elapsed 500) speaks a prompt: restText during the exercise phase,
        // readyText otherwise. QUEUE_FLUSH cuts off anything still being spoken.
        if (task.activity.countdownElapsed == 500L && task.activity.voiceEnabled) {
            task.activity.tts.speak(task.activity.inExercisePhase ? task.activity.restText() : task.activity.readyText(), TextToSpeech.QUEUE_FLUSH, null);
        }
        // Checks use exact equality, so countdownDuration must be a multiple of 500 for the
        // countdown, whistle and advance to fire.
        if (task.activity.countdownElapsed == task.activity.countdownDuration - 3000L && task.activity.voiceEnabled) {
            // With countdownDuration 10000, "3" is spoken at 7000, "2" at 8000 and "1" at 9000,
            // the whistle sounds at 10000, and advanceStep runs at 10500.
            task.activity.tts.speak("3", TextToSpeech.QUEUE_FLUSH, null);
        }
        if (task.activity.countdownElapsed == task.activity.countdownDuration - 2000L && task.activity.voiceEnabled) {
            task.activity.tts.speak("2", TextToSpeech.QUEUE_FLUSH, null);
        }
        if (task.activity.countdownElapsed == task.activity.countdownDuration - 1000L && task.activity.voiceEnabled) {
            task.activity.tts.speak("1", TextToSpeech.QUEUE_FLUSH, null);
        }
        if (task.activity.countdownElapsed == task.activity.countdownDuration &&
                task.activity.soundEnabled) {
            // The whistle depends on soundEnabled and the spoken cues on voiceEnabled, so each can
            // be muted on its own.
            task.activity.whistlePlayer.start();
        }
        if (task.activity.countdownElapsed == task.activity.countdownDuration + 500L) {
            // advanceStep waits one extra 500 ms step after the whistle, and it is the only action
            // here that no setting gates.
            task.activity.advanceStep();
        }
    }
}
