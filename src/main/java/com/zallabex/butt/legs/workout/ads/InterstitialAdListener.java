package com.zallabex.butt.legs.workout.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

/**
 * Listener of a Facebook interstitial: the banner callbacks plus displayed and dismissed.
 */
public interface InterstitialAdListener extends AdListener {
    /** The interstitial was displayed. */
    void d(Ad ad);

    /** The interstitial was dismissed. */
    void e(Ad ad);
}
