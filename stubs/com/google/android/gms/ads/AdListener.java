// Stand-in for AdMob's com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, obfuscated names).
package com.google.android.gms.ads;

public class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad loaded. */
    public void b() {
    }

    /** The ad closed. */
    public void c() {
    }
}
