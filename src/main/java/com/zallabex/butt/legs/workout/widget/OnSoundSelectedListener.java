/*
 * Callback that receives the sound selected when the sound dialog's OK is pressed.
 */
package com.zallabex.butt.legs.workout.widget;

import com.zallabex.butt.legs.workout.model.TitleDescription;

public interface OnSoundSelectedListener {
	public void onSoundSelected(TitleDescription sound);
}
