/*
 * A mutable pair of two strings, a key and a value.
 */
package com.zallabex.butt.legs.workout.model;

public class KeyValue {
	public KeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}
	public String key;
	public String value;
}
