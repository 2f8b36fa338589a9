package com.zallabex.butt.legs.workout.adapter;

/**
 * Callback given the removed reminder's current row position, after the delay.
 */
public interface OnRemoveListener {
    void remove(int position);
}
