// Stand-in for the Google Play in-app inventory (Inventory of the Play billing helper).
// The billing stand-in hands out empty ones; only a test puts a purchase in.
package com.zallabex.butt.legs.workout.billing;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    public void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }
}
