// Stand-in for the purchase listener of the Play billing helper (OnIabPurchaseFinishedListener).
package com.zallabex.butt.legs.workout.billing;

public interface PurchaseFinishedListener {
    void onPurchaseFinished(BillingResult result, Purchase info);
}
