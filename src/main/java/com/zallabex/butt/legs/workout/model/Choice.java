package com.zallabex.butt.legs.workout.model;

public class Choice {
	public boolean selected = false;
	public String label;
	public int code;
	/**
	 * Starts unselected with a code of zero.
	 */
	public Choice(String label) {
		this.label = label;
	}
}
