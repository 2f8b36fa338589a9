/*
 * Empty package-private class; it has no fields or methods.
 */
package com.zallabex.butt.legs.workout.adapter;

class Spacer {
}
