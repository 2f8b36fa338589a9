/*
 * Tracks the remove-ads and unlock-lessons purchases for one activity. The constructor restores
 * both flags from the package-named preferences. If either item still looks unowned, it starts
 * billing setup so that InventoryQueryListener and InventoryListener can restore earlier
 * purchases. purchaseRemoveAds launches the purchase flow, whose result reaches PurchaseListener
 * only if the activity forwards onActivityResult here.
 */
package com.zallabex.butt.legs.workout.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.zallabex.butt.legs.workout.billing.BillingHelper;
import com.zallabex.butt.legs.workout.billing.InventoryFinishedListener;
import com.zallabex.butt.legs.workout.billing.PurchaseFinishedListener;

public class PurchaseManager {

    /**
     * Called by PurchaseListener after a successful lessons purchase; may be null.
     */
    UnlockLessonsCallback unlockCallback;
    RemoveAdsCallback removeAdsCallback;
    /**
     * Field initializers run before the constructor body, so this listener exists before billing
     * setup can finish and query the inventory.
     */
    InventoryFinishedListener inventoryListener = new InventoryListener(this);

    Activity activity;
    BillingHelper billingHelper;

    public PurchaseManager(Activity activity) {

        SharedPreferences androidToastPreferences = activity.getSharedPreferences(activity.getPackageName(), Activity.MODE_PRIVATE);

        // On a first run with no saved flags, ads default to on and lessons to locked.
        AppUtils.ttsReady = androidToastPreferences.getBoolean("show ads", true);
        allLessonsUnlocked = androidToastPreferences.getBoolean("show all lessons", false);


        this.activity = activity;

        // retrieve purchase details
        if (AppUtils.ttsReady || !allLessonsUnlocked) {
            try {
                billingHelper = new BillingHelper(this.activity, "");
                billingHelper.startSetup(new InventoryQueryListener(this));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Its initializer runs before the constructor body despite its position, so the value the
     * constructor reads from preferences is not overwritten.
     */
    public boolean allLessonsUnlocked = false;
    private final int purchaseRequestCode = 10111;
    private final int restoreRequestCode = 10112;

    /**
     * Shown by PurchaseListener on a failed or helper-less result, and by purchaseRemoveAds when
     * launching the flow throws.
     */
    final void showPurchaseFailed() {
        if (this.activity != null) {
            Toast.makeText(activity,
                    "Purchase failed , please try again a later",
                    Toast.LENGTH_SHORT).show();
        }
    }

    final String skuRemoveAds = "";
    final String skuUnlockLessons = "";
    private final String skuPackOne = "";
    private final String skuPackTwo = "";


    /**
     * Reloads only the ad flag into AppUtils.ttsReady, without creating a billing helper; the
     * lesson state is untouched.
     */
    public static void refreshAdSetting(Context context) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);

        AppUtils.ttsReady = androidToastPreferences.getBoolean("show ads", true);
    }

    // must be called from the parent Activity's onActivityResult.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (billingHelper != null) {
                billingHelper.handleActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception ignored) {
        }

    }

    private PurchaseFinishedListener purchaseListener = new PurchaseListener(this);

    /**
     * The callback is stored first so PurchaseListener can call it later. If ads are already off,
     * no purchase is launched and the callback fires at once, so callers get the same completion
     * signal either way.
     */
    public void purchaseRemoveAds(RemoveAdsCallback callback) {
        this.removeAdsCallback = callback;
        if (AppUtils.ttsReady) {
            try {
                billingHelper.launchPurchaseFlow(activity, skuRemoveAds, purchaseRequestCode, purchaseListener, "");
            } catch (Exception e) {
                showPurchaseFailed();
            }
        } else {
            if (this.removeAdsCallback != null) {
                removeAdsCallback.onRemoveAdsDone();
            }
        }
    }
}
