// Stand-in for AdMob's com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, obfuscated names).
package com.google.android.gms.ads;

public final class AdSize {
    /** The smart banner size. */
    public static final AdSize g = new AdSize();
}
