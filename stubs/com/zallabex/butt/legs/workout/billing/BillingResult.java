// Stand-in for the result of Google Play in-app billing (IabResult of the Play billing helper).
package com.zallabex.butt.legs.workout.billing;

public class BillingResult {
    private final boolean success;

    public BillingResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return !success;
    }
}
