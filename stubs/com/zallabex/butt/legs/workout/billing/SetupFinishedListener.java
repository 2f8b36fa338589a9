// Stand-in for the set-up listener of the Play billing helper (OnIabSetupFinishedListener).
package com.zallabex.butt.legs.workout.billing;

public interface SetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
