/*
 * Shows banner and interstitial ads from two networks. Every path is gated by the shared static
 * flag AppUtils.ttsReady, which PurchaseManager loads from the "show ads" preference. A single
 * lazily created instance loads one AdMob and one Facebook interstitial when it is constructed.
 * Their listeners reload them after the ad is closed, or 20 seconds after a load failure. Banners
 * are built fresh on each call: AdMob is tried first, and its listener falls back to a Facebook
 * banner if loading fails. Both interstitial show methods prefer AdMob and fall back to Facebook
 * when AdMob has nothing loaded.
 */
package com.zallabex.butt.legs.workout.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.zallabex.butt.legs.workout.R;

public class AdManager {
    /**
     * Package-visible so AdMobInterstitialListener and InterstitialReloadTask can reload it; it
     * stays null when ads were off at construction.
     */
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Counts calls to showInterstitialEveryThird; an ad is attempted only when the count is a
     * multiple of 3.
     */
    private int counter = 0;
    private int shownCount = 0;

    private Context context;

    public AdManager(Context context) {
        this.context = context;
        // Interstitials are created only if ads are on when the instance is built. Turning the
        // flag on later loads nothing until releaseInstance lets a new instance be built.
        if (AppUtils.ttsReady) {
            loadInterstitials();
        }
    }

    private static AdManager instance = null;

    /**
     * The first context passed creates the shared instance; contexts passed later are ignored
     * until releaseInstance clears it.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    /**
     * Does nothing when ads are off or the container is null. The container is filled only after
     * the ad loads, through BannerAdListener, which also switches to a Facebook banner on failure.
     */
    public static void showBannerAd(final Context context, final View container) {
        if (AppUtils.ttsReady) {
            if (container != null) {
                final AdView adView = new AdView(context);
                adView.setAdUnitId(context.getString(R.string.ad_banner_unit_id));
                adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                adView.setAdListener(new BannerAdListener(container, adView, context));

                // Load the adView with the ad request.
                adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                        .addTestDevice("F84C8130667CEBAAA479897F44DDACAC").build());

            }
        }
    }

    public static void showFacebookBannerAd(final Context context, final View container) {
        if (AppUtils.ttsReady) {
            if (container != null) {
                final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, context.getResources().getString(R.string.fb_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adView.setAdListener(new FacebookBannerListener(container, adView));
                adView.loadAd();
            }
        }
    }

    /**
     * Clears the shared instance so the next getInstance builds a fresh one and rechecks the ad
     * flag.
     */
    public static void releaseInstance() {
        instance = null;
    }

    /**
     * load interstitial ads
     */
    private void loadInterstitials() {

        //load admob ads
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        adMobInterstitial.setAdUnitId(context.getResources().getString(R.string.ad_interstitial_unit_id));

        adMobInterstitial.setAdListener(new AdMobInterstitialListener(this));
        // Begin loading your interstitial.

        adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice("F84C8130667CEBAAA479897F44DDACAC").build());

        //load facebook ads
        facebookInterstitial = new com.facebook.ads.InterstitialAd(context, context.getResources().getString(R.string.fb_interstitial_unit_id));
        // Set a listener to get notified on changes or when the user interact with the ad.
        facebookInterstitial.setAdListener(new FacebookInterstitialListener(this));
        facebookInterstitial.loadAd();


    }

    /**
     * Attempts an interstitial on calls 1, 4, 7 and so on. Example: with counter 0 and AdMob
     * loaded, the ad shows and counter becomes 1; the next two calls return false and leave
     * counter at 3; the fourth call tries again. If neither network has an ad loaded, counter
     * resets to 0 so the very next call tries again.
     */
    public boolean showInterstitialEveryThird() {
        if (AppUtils.ttsReady) {
            if (counter % 3 == 0) {
                counter++;
                if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                    return true;
                } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                    return true;
                } else {
                    counter = 0;
                    return false;
                }

            } else {
                counter++;
                return false;
            }
        } else {
            // The counter keeps advancing while ads are off.
            counter++;
            return false;
        }

    }

    /**
     * Uses the same AdMob-then-Facebook order as showInterstitialEveryThird, but without the call
     * counter.
     */
    public boolean showInterstitialIfReady() {
        if (AppUtils.ttsReady) {
            if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
                return true;
            } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }
}
