/*
 * Puts a loaded AdMob banner into its container, or hands the same container to a Facebook banner
 * when loading fails.
 */
package com.zallabex.butt.legs.workout.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

final class BannerAdListener extends com.google.android.gms.ads.AdListener {
    final View container;
    final AdView adView;
    final Context context;

    BannerAdListener(View container, AdView adView, Context context) {
        this.container = container;
        this.adView = adView;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // The Facebook fallback's own outcome is not checked here; FacebookBannerListener ignores
        // errors, so the container stays as it was.
        AdManager.showFacebookBannerAd(context, container);

    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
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
}
