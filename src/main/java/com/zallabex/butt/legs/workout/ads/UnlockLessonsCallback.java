/*
 * Hook called by PurchaseListener after the unlock-lessons purchase succeeds and its flag is
 * saved.
 */
package com.zallabex.butt.legs.workout.ads;

public interface UnlockLessonsCallback {
    void onLessonsUnlocked();
}
