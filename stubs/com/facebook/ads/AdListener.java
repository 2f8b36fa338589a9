// Stand-in for Facebook Audience Network's com.facebook.ads.AdListener (obfuscated names).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    /** The ad loaded. */
    void a(Ad ad);

    /** The ad was clicked. */
    void b(Ad ad);

    /** The ad made an impression. */
    void c(Ad ad);
}
