package com.zallabex.butt.legs.workout.ads;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class FacebookInterstitialListener implements com.zallabex.butt.legs.workout.ads.InterstitialAdListener {
    FacebookInterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    final AdManager adManager;

    @Override
    public void a(Ad ad) {

    }

    @Override
    public void b(Ad ad) {

    }

    @Override
    public void c(Ad ad) {

    }

    @Override
    public void d(Ad ad) {

    }

    @Override
    public void e(Ad ad) {
        // load the next interstitial
        adManager.facebookInterstitial.a();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Ad error callback
        new Handler().postDelayed(new FacebookReloadTask(this), 20000);

    }

}
