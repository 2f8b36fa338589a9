// Stand-in for AdMob's com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK).
// The stand-in carries no targeting.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
