package com.zallabex.butt.legs.workout.widget.custom;

/**
 * Told the corner colour of the clip a CustomVideoView plays.
 */
public interface ColorCallback {
	void onColorChanged(int color);
}
