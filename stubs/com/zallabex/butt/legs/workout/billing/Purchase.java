// Stand-in for a Google Play in-app purchase (Purchase of the Play billing helper).
package com.zallabex.butt.legs.workout.billing;

public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
