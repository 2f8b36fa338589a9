/*
 * Empty final class with no members, so using it does nothing.
 */
package com.zallabex.butt.legs.workout;

public final class Placeholder {
}
