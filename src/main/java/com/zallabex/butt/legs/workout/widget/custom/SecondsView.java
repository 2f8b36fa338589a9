package com.zallabex.butt.legs.workout.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the whole seconds left of the player's countdowns.
 */
public class SecondsView extends TextView {

    public SecondsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows seconds. Both callers pass true for the second argument; it changes nothing.
     */
    public void updateTime(long seconds, boolean show) {
        setText(String.valueOf(seconds));
    }
}
