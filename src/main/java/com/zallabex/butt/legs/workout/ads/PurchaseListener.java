/*
 * Handles the result of a purchase flow started by PurchaseManager. A successful remove-ads
 * purchase writes "show ads" false, clears AppUtils.ttsReady and calls the remove-ads callback. A
 * successful lessons purchase sets allLessonsUnlocked, writes "show all lessons" true and calls
 * the unlock callback. A failed result, or a missing billing helper, shows the purchase-failed
 * toast.
 */
package com.zallabex.butt.legs.workout.ads;

import android.app.Activity;
import android.content.SharedPreferences;

import com.zallabex.butt.legs.workout.billing.BillingResult;
import com.zallabex.butt.legs.workout.billing.Purchase;
import com.zallabex.butt.legs.workout.billing.PurchaseFinishedListener;

class PurchaseListener implements PurchaseFinishedListener {
    PurchaseListener(PurchaseManager manager) {
        this.manager = manager;
    }

    final PurchaseManager manager;

    @Override
    public void onPurchaseFinished(BillingResult result, Purchase info) {
        if (manager.billingHelper != null && !result.isFailure()) {

            if (result.isSuccess()) {
                // A null purchase in a successful result changes nothing and shows no toast.
                if (info != null) {
                    if (info.getSku().equals(manager.skuRemoveAds)) {
                        SharedPreferences.Editor editor = manager.activity.getSharedPreferences(manager.activity.getPackageName(), Activity.MODE_PRIVATE).edit();
                        editor.putBoolean("show ads", false);
                        editor.commit();

                        // The preference and the flag are updated before the callback runs, so the
                        // callback already sees ads turned off.
                        AppUtils.ttsReady = false;

                        //after purchase
                        if (manager.removeAdsCallback != null) {
                            manager.removeAdsCallback.onRemoveAdsDone();
                        }
                    }
                }
            }
            if (result.isSuccess()) {
                if (info != null) {
                    // The callbacks are optional; a null callback only skips the notification.
                    if (info.getSku().equals(manager.skuUnlockLessons)) {
                        manager.allLessonsUnlocked = true;

                        SharedPreferences.Editor editor = manager.activity.getSharedPreferences(manager.activity.getPackageName(), Activity.MODE_PRIVATE).edit();
                        editor.putBoolean("show all lessons", true);
                        editor.commit();

                        //after purchase
                        if (manager.unlockCallback != null) {
                            manager.unlockCallback.onLessonsUnlocked();
                        }
                    }
                }
            }
        } else {
            manager.showPurchaseFailed();
        }
    }
}
