/*
 * One exercise in a workout, with its duration and repeat count. The list adapter shows duration
 * divided by 1000 with an s suffix. It is Parcelable, so it can travel between Android components.
 */
package com.zallabex.butt.legs.workout.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkoutEntry implements Parcelable {
	private int id;
	private Category exercise;
	private int duration;
	private int count;

	public WorkoutEntry() {
	}
	
	/**
	 * Fields are read in the order writeToParcel writes them: id, duration, then exercise.
	 */
	protected WorkoutEntry(Parcel in) {
		id = in.readInt();
		duration = in.readInt();
		exercise = (Category) in.readValue(getClass().getClassLoader());
	}

	public Category getExercise() {
		return exercise;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setExercise(Category exercise) {
		this.exercise = exercise;
	}

	public int getDuration() {
		return this.duration;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	public int getCount() {
		return count;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(duration);
		// writeValue needs a Category type that Parcel can write, such as a Parcelable or
		// Serializable one, or it throws.
		dest.writeValue(exercise);
	}
	public static final Parcelable.Creator<WorkoutEntry> CREATOR = new EntryCreator();
	
	
}
