/*
 * A mutable pair of public title and description strings.
 */
package com.zallabex.butt.legs.workout.model;

public class TitleDescription {

	public String title;
	public String description;
	public TitleDescription() {
	}
}
