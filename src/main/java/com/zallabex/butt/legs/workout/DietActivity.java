/*
 * Displays one of four static nutrition pages chosen by the "type" extra. Types 1, 2 and 3 pick
 * their own layouts, and any other value shows the tips page. The chosen layout is inflated into
 * rootView with a banner ad placed inside it. The language is applied on creation and again after
 * configuration changes. On finish, a custom exit animation is used unless the ad helper reports
 * it showed an interstitial.
 */
package com.zallabex.butt.legs.workout;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallabex.butt.legs.workout.ads.AdManager;
import com.zallabex.butt.legs.workout.ads.AppUtils;

public class DietActivity extends AppCompatActivity {
    private int dietType = 0;
    private AdManager adHelper;

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void loadDietContent() {
        adHelper = AdManager.getInstance(getApplicationContext());
        FrameLayout rootView = findViewById(R.id.rootView);
        View contentView = null;
        if (dietType == 1) {
            // Inflated without a parent, so the layout params come from the addView call below.
            contentView = getLayoutInflater().inflate(R.layout.content_bulking_diet, null);
            setTitle(R.string.ActivityNutricionDietaVolumen);
        } else if (dietType == 2) {
            contentView = getLayoutInflater().inflate(R.layout.content_cutting_diet, null);
            setTitle(R.string.ActivityNutricionDietaDefinicion);
        } else if (dietType == 3) {
            contentView = getLayoutInflater().inflate(R.layout.content_supplement, null);
            setTitle(R.string.ActivityNutricionSuplementacion);
        } else {
            contentView = getLayoutInflater().inflate(R.layout.content_tips, null);
            setTitle(R.string.ActivityNutricionConsejos);
        }

        if (contentView != null) {
            // The banner slot is looked up inside the inflated page, so each page layout needs its
            // own view_ad.
            AdManager.showBannerAd(this, contentView.findViewById(R.id.view_ad));
            rootView.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void finish() {
        super.finish();

        // The slide-out animation is skipped only when the helper exists and
        // showInterstitialEveryThird returns true.
        boolean showAd = adHelper != null && adHelper.showInterstitialEveryThird();

        if (!showAd) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        AppUtils.applyLanguage(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        AppUtils.applyLanguage(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_diet);
        // Overwrites the field's initial 0 before loadDietContent reads it, so a missing extra
        // shows the type 1 page.
        dietType = getIntent().getIntExtra("type", 1);
        setupToolbar();
        loadDietContent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
