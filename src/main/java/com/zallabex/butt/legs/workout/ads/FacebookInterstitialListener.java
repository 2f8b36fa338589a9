/*
 * Keeps the Facebook interstitial of AdManager loaded: a new load starts as soon as a shown ad is
 * dismissed, and after any error FacebookReloadTask retries 20 seconds later. The other callbacks
 * do nothing.
 */
package com.zallabex.butt.legs.workout.ads;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class FacebookInterstitialListener implements com.facebook.ads.InterstitialAdListener {
    FacebookInterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    final AdManager adManager;

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // load the next interstitial
        adManager.facebookInterstitial.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Ad error callback
        new Handler().postDelayed(new FacebookReloadTask(this), 20000);

    }

}
