/*
 * Puts a loaded Facebook banner into its container, the same way BannerAdListener does for AdMob.
 * Load errors, clicks and impressions are ignored, so a failed Facebook banner leaves the
 * container unchanged.
 */
package com.zallabex.butt.legs.workout.ads;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

final class FacebookBannerListener implements com.facebook.ads.AdListener {
    final View container;
    final com.facebook.ads.AdView adView;

    FacebookBannerListener(View container, com.facebook.ads.AdView adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded
        ((ViewGroup) container).removeAllViews();
        if (AppUtils.ttsReady) {
            container.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams adParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ((ViewGroup) container).addView(adView, adParam);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
