/*
 * Keeps the AdMob interstitial of AdManager loaded. After a load failure it schedules
 * InterstitialReloadTask 20 seconds later; after the user closes a shown ad it requests a new one
 * at once.
 */
package com.zallabex.butt.legs.workout.ads;

import android.os.Handler;

class AdMobInterstitialListener extends com.google.android.gms.ads.AdListener {
    AdMobInterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    final AdManager adManager;

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        new Handler().postDelayed(new InterstitialReloadTask(this), 20000);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Begin loading your interstitial.

        adManager.adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice("F84C8130667CEBAAA479897F44DDACAC").build());
    }
}
