package com.zallabex.butt.legs.workout.adapter;

/**
 * Callback given the bound row position to remove, after the delay.
 */
public interface OnRemoveListener {
    void remove(int position);
}
