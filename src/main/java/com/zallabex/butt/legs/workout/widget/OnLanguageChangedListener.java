/*
 * Callback that LanguageCheckListener invokes after saving and applying a new language.
 */
package com.zallabex.butt.legs.workout.widget;

public interface OnLanguageChangedListener {
	public void onLanguageChanged();
}
