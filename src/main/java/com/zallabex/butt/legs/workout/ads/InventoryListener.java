/*
 * Applies purchases the user already owns, once the inventory query started by
 * InventoryQueryListener returns. Owning the remove-ads item writes "show ads" false and clears
 * AppUtils.ttsReady. Owning the lessons item sets allLessonsUnlocked and writes "show all lessons"
 * true. Both values go into the package-named preferences that PurchaseManager reads at
 * construction, so they hold across launches.
 */
package com.zallabex.butt.legs.workout.ads;

import android.app.Activity;
import android.content.SharedPreferences;

import com.zallabex.butt.legs.workout.billing.BillingResult;
import com.zallabex.butt.legs.workout.billing.Inventory;
import com.zallabex.butt.legs.workout.billing.InventoryFinishedListener;

class InventoryListener implements InventoryFinishedListener {
    InventoryListener(PurchaseManager manager) {
        this.manager = manager;
    }

    final PurchaseManager manager;

    @Override
    public void onInventoryFinished(BillingResult result, Inventory inv) {

        //retrieve already bought items and make ad free and premium
        if (!result.isFailure()) {

            // Any exception is logged, and the writes after the point of failure are skipped.
            try{
                if (inv.hasPurchase(manager.skuRemoveAds)) {
                    SharedPreferences.Editor editor = manager.activity.getSharedPreferences(manager.activity.getPackageName(), Activity.MODE_PRIVATE).edit();
                    editor.putBoolean("show ads", false);
                    editor.commit();

                    AppUtils.ttsReady = false;
                }
                if(inv.hasPurchase(manager.skuUnlockLessons)) {
                    manager.allLessonsUnlocked = true;

                    SharedPreferences.Editor editor = manager.activity.getSharedPreferences(manager.activity.getPackageName(), Activity.MODE_PRIVATE).edit();
                    editor.putBoolean("show all lessons", true);
                    editor.commit();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
