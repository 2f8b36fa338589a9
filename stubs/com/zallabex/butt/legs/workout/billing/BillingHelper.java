// Stand-in for the Google Play in-app billing helper (IabHelper). Google Play is not reached here,
// so it answers unpaid: set-up succeeds, the inventory owns nothing, every purchase flow fails.
package com.zallabex.butt.legs.workout.billing;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public class BillingHelper {

    public BillingHelper(Activity activity, String base64PublicKey) {
    }

    public void startSetup(SetupFinishedListener listener) {
        listener.onSetupFinished(new BillingResult(true));
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, InventoryFinishedListener listener) {
        listener.onInventoryFinished(new BillingResult(true), new Inventory());
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseFinishedListener listener, String extraData) {
        listener.onPurchaseFinished(new BillingResult(false), null);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
