package com.zallabex.butt.legs.workout.ads;

import android.speech.tts.TextToSpeech;

final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public void onInit(int status) {

    }
}
