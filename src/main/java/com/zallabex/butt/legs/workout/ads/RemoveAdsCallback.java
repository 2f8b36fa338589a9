/*
 * Completion hook called once ads are off, either after a purchase or immediately when they were
 * already removed.
 */
package com.zallabex.butt.legs.workout.ads;

public interface RemoveAdsCallback {
    public void onRemoveAdsDone();
}
