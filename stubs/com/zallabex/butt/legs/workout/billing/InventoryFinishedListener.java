// Stand-in for the inventory listener of the Play billing helper (QueryInventoryFinishedListener).
package com.zallabex.butt.legs.workout.billing;

public interface InventoryFinishedListener {
    void onInventoryFinished(BillingResult result, Inventory inv);
}
