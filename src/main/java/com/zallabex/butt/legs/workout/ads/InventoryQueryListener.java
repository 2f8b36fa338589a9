/*
 * Runs when billing setup finishes. On success it queries purchase details for the remove-ads and
 * unlock-lessons items and passes the result to the manager's InventoryListener. A failed setup
 * does nothing, so the cached preferences stay in force.
 */
package com.zallabex.butt.legs.workout.ads;

import com.zallabex.butt.legs.workout.billing.BillingResult;
import com.zallabex.butt.legs.workout.billing.SetupFinishedListener;

import java.util.ArrayList;

class InventoryQueryListener implements SetupFinishedListener {
    InventoryQueryListener(PurchaseManager manager) {
        this.manager = manager;
    }

    final PurchaseManager manager;

    @Override
    public void onSetupFinished(BillingResult result) {
        if (result.isSuccess()) {

            ArrayList<String> inappSKUlist = new ArrayList<String>();
            inappSKUlist.add(manager.skuRemoveAds);
            inappSKUlist.add(manager.skuUnlockLessons);

            // query the purchase details stored
            manager.billingHelper.queryInventoryAsync(true, inappSKUlist,
                    manager.inventoryListener);
        }
    }
}
