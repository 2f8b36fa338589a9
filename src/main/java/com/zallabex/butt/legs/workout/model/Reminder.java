/*
 * Holds one row of the reminder table as ReminderDatabase reads and writes it. active is stored as
 * an int. repeat is display text that ReminderDatabase builds from timeId when reading, while
 * timeId keeps the stored column value.
 */
package com.zallabex.butt.legs.workout.model;

public class Reminder {
	private int id;
	private String time;
	private int active;
	private String repeat;
	private String sound;
	private String soundUri;
	private String timeId;
	
	public String getTimeId() {
		return timeId;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setTimeId(String timeId) {
		this.timeId = timeId;
	}
	public String getSoundUri() {
		return soundUri;
	}
	public void setActive(int active) {
		this.active = active;
	}
	public void setSoundUri(String soundUri) {
		this.soundUri = soundUri;
	}
	public String getSound() {
		return sound;
	}
	public void setSound(String sound) {
		this.sound = sound;
	}
	public int getId() {
		return id;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public int getActive() {
		return active;
	}
	public void setRepeat(String repeat) {
		this.repeat = repeat;
	}
	public String getTime() {
		return time;
	}
	public String getRepeat() {
		return repeat;
	}
}
