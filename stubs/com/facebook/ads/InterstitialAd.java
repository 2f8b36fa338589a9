// Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAd (obfuscated names).
// No ad network is reached here: every load reports an error and nothing is ever loaded.
package com.facebook.ads;

import android.content.Context;

import com.zallabex.butt.legs.workout.ads.InterstitialAdListener;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads the ad. */
    public void a() {
        if (adListener != null) {
            adListener.onError(this, new AdError());
        }
    }

    /** Is loaded. */
    public boolean b() {
        return false;
    }

    /** Shows the ad. */
    public void c() {
    }
}
