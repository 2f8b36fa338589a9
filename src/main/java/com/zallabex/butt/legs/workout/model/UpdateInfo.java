package com.zallabex.butt.legs.workout.model;

/**
 * Result of the update check: the package to open, its latest version and its launcher path.
 */
public class UpdateInfo {
	public UpdateInfo(String packageName, String latestVersion, String backupPath) {
		this.packageName = packageName;
		this.latestVersion = latestVersion;
		this.backupPath = backupPath;
	}
	public String packageName;
	public String latestVersion;
	public String backupPath;
}
