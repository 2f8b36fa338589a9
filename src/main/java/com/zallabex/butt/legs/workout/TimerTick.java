/*
 * One half-second step of an exercise countdown whose state lives on the activity reached through
 * host.task. Each run adds 500 to elapsed and fires cues when elapsed hits exact marks: speech
 * through tts when voice is on, endSound when sound is on.
 */
package com.zallabex.butt.legs.workout;

import android.speech.tts.TextToSpeech;

class TimerTick implements Runnable {
    final ExerciseRepeatTimerTask host;

    TimerTick(ExerciseRepeatTimerTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The start speech plays only on the first run, while elapsed is still 0 before the
        // increment.
        if (host.task.activity.voiceEnabled && host.task.activity.elapsed == 0) {
            host.task.activity.tts.speak(host.task.activity.getStartSpeech(), TextToSpeech.QUEUE_FLUSH, null);
        }
        // The checks below compare exactly, so duration must be a multiple of 500 for the marks to
        // hit; for 30000: half at 15000, "3" at 27000, "2" at 28000, "1" at 29000, end sound at
        // 30000, finish at 30500.
        host.task.activity.elapsed += 500;
        if (host.task.activity.elapsed == host.task.activity.duration && host.task.activity.soundEnabled) {
            host.task.activity.endSound.start();
        }
        // On whole seconds the remaining seconds are shown, e.g. elapsed 1000 of 30000 shows 29.
        if (host.task.activity.elapsed % 1000 == 0) {
            host.task.activity.countdown.updateTime(Math.abs(host.task.activity.elapsed - host.task.activity.duration) / 1000, true);
        }
        if (host.task.activity.elapsed == host.task.activity.duration / 2 && host.task.activity.voiceEnabled) {
            host.task.activity.tts.speak(host.task.activity.localizedVoice ? host.task.activity.getString(R.string.v_half_time) : "Half the time", TextToSpeech.QUEUE_FLUSH, null);
        }
        if (host.task.activity.elapsed == host.task.activity.duration - 3000 && host.task.activity.voiceEnabled) {
            host.task.activity.tts.speak("3", TextToSpeech.QUEUE_FLUSH, null);
        }
        if (host.task.activity.elapsed == host.task.activity.duration - 2000 && host.task.activity.voiceEnabled) {
            host.task.activity.tts.speak("2", TextToSpeech.QUEUE_FLUSH, null);
        }
        if (host.task.activity.elapsed == host.task.activity.duration - 1000 && host.task.activity.voiceEnabled) {
            host.task.activity.tts.speak("1", TextToSpeech.QUEUE_FLUSH, null);
        }
        if (host.task.activity.elapsed == host.task.activity.duration + 500L) {
            host.task.activity.finishExercise();
        }
    }
}
