/*
 * Rebuilds WorkoutEntry objects from a Parcel through WorkoutEntry's protected Parcel constructor,
 * and allocates typed arrays for Android's Parcelable machinery.
 */
package com.zallabex.butt.legs.workout.model;

import android.os.Parcel;
import android.os.Parcelable;

final class EntryCreator implements Parcelable.Creator<WorkoutEntry> {
    public EntryCreator() {
    }

    public WorkoutEntry createEntry(Parcel source) {
        return new WorkoutEntry(source);
    }

	public WorkoutEntry[] newEntryArray(int size) {
		return new WorkoutEntry[size];
	}

	@Override
	public WorkoutEntry createFromParcel(Parcel source) {
		return createEntry(source);
	}

	@Override
	public WorkoutEntry[] newArray(int size) {
		return newEntryArray(size);
	}
}
