package com.zallabex.butt.legs.workout.model;

public class Choice {
	public boolean selected = false;
	public String label;
	public int count;
	/**
	 * Starts unselected with a count of zero.
	 */
	public Choice(String firstLabel) {
		label = firstLabel;
	}
}
