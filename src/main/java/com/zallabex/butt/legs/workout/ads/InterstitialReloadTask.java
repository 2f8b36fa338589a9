/*
 * Delayed retry posted by AdMobInterstitialListener after a failed load; it sends a fresh AdMob
 * request with the same test device setting that AdManager uses.
 */
package com.zallabex.butt.legs.workout.ads;

class InterstitialReloadTask implements Runnable {
    InterstitialReloadTask(AdMobInterstitialListener listener) {
        this.listener = listener;
    }

    final AdMobInterstitialListener listener;

    @Override
    public void run() {
        // Begin loading your interstitial.

        listener.adManager.adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice("F84C8130667CEBAAA479897F44DDACAC").build());
    }
}
