// Stand-in for Facebook Audience Network's com.facebook.ads.AdSize (obfuscated names).
package com.facebook.ads;

public final class AdSize {
    /** The 50 dp high banner. */
    public static final AdSize c = new AdSize();
}
