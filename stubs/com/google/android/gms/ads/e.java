// Stand-in for AdMob's AdRequest.Builder, com.google.android.gms.ads.e (Google Mobile Ads SDK, obfuscated names).
// The stand-in carries no targeting, so the built request is the builder itself.
package com.google.android.gms.ads;

public class e {

    /** Adds a test device. */
    public e b(String deviceId) {
        return this;
    }

    /** Builds the request. */
    public e a() {
        return this;
    }
}
