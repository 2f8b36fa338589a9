/*
 * Delayed retry posted by FacebookInterstitialListener; it reloads the Facebook interstitial
 * through that listener's AdManager.
 */
package com.zallabex.butt.legs.workout.ads;

class FacebookReloadTask implements Runnable {
    FacebookReloadTask(FacebookInterstitialListener listener) {
        this.listener = listener;
    }

    final FacebookInterstitialListener listener;

    @Override
    public void run() {
        listener.adManager.facebookInterstitial.loadAd();
    }
}
