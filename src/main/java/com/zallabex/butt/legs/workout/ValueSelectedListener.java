/*
 * Callback for the whole number chosen in a SettingsActivity number picker dialog.
 */
package com.zallabex.butt.legs.workout;

interface ValueSelectedListener {
	void onValueSelected(int i);
}
