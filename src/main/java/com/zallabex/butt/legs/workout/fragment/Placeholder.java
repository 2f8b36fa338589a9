/*
 * An empty package-private class with only a no-argument constructor.
 */
package com.zallabex.butt.legs.workout.fragment;

class Placeholder {
 	Placeholder(){}
}
