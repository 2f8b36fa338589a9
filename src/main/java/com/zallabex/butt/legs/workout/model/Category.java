package com.zallabex.butt.legs.workout.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One catalogue exercise: the string-resource name, the media key and the exercise id.
 */
public class Category implements Parcelable {
	private String name;
	private String imagePath;
	private int exId;

	public Category() {
	}

	protected Category(Parcel in) {
		name = in.readString();
		imagePath = in.readString();
		exId = in.readInt();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setExId(int exId) {
		this.exId = exId;
	}

	// The thumbnail assets/thumb_image/<imagePath>.png.
	public String getImageKey() {
		return imagePath;
	}

	// The clip assets/video/<imagePath>.mp4.
	public String getVideoPath() {
		return "video/" + imagePath + ".mp4";
	}

	// The string-array of the steps, "instructions_<exId>", shared by every category of one id.
	public String getInstructionsKey() {
		return "instructions_" + exId;
	}

	// The exercise id as text, so the instructions list keeps one row per id.
	public String getGroupKey() {
		return String.valueOf(exId);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(imagePath);
		dest.writeInt(exId);
	}

	public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
		@Override
		public Category createFromParcel(Parcel source) {
			return new Category(source);
		}

		@Override
		public Category[] newArray(int size) {
			return new Category[size];
		}
	};
}
