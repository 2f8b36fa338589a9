/*
 * Keeps reminders in a SQLite file that ships zipped in the app assets and is unpacked into the
 * app's databases folder when the helper is built. The constructor records that folder in the
 * static databasePath. It then unpacks the asset unless a preference flag says this was done and
 * the file still exists. Each reminder method opens the file into the shared database field, runs
 * one statement and closes it again, so the field is only valid during a call. onCreate does
 * nothing because the table comes from the unpacked file.
 */
package com.zallabex.butt.legs.workout.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.Reminder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipInputStream;

public class ReminderDatabase extends SQLiteOpenHelper {
	public static String databasePath;
	public static String databaseName = "database.db";
	private final Context context;
	private SQLiteDatabase database;

	public ReminderDatabase(Context context) {
		// The schema version passed here is 1, and onUpgrade compares against it.
		super(context, databaseName, null, 1);
		this.context = context;
		// This must be set before copyDatabaseIfMissing, because both the check and the unzip
		// build the file path from it.
		databasePath = context.getDatabasePath(databaseName).getParent() + "/";
		copyDatabaseIfMissing();
	}

	private boolean isDatabaseCopied() {
		try {
			SharedPreferences sharedPreferences = context
					.getSharedPreferences(context.getPackageName(),
							Context.MODE_PRIVATE);
			// The flag alone is not enough. If the file has been deleted, the check is false and
			// the asset is unpacked again.
			if (sharedPreferences.getBoolean("save database", false)) {
				String dbPath = ReminderDatabase.databasePath
						+ ReminderDatabase.databaseName;
				File file = new File(dbPath);
				return file.exists();
			}
		} catch (SQLiteException e) {

		}
		return false;
	}

	// Unzips the bundled database from assets into the databases folder
	private void copyDatabaseFromAssets() {
		try {
			InputStream myInput = context.getAssets().open("database.zip");
			ZipInputStream zin = new ZipInputStream(new BufferedInputStream(myInput));
			// Every entry is written to the same database path, each one replacing the file
			// written by the entry before it.
			while (zin.getNextEntry() != null) {
				int size;
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				String filename = databasePath + databaseName;
				OutputStream myOutput = new FileOutputStream(filename);
				// Each chunk passes through the byte stream, which is reset after writing, so only
				// the bytes from the latest read reach the file.
				while ((size = zin.read(buffer)) != -1) {
					baos.write(buffer, 0, size);
					myOutput.write(baos.toByteArray());
					baos.reset();
				}
				myOutput.close();
				zin.closeEntry();
			}
			zin.close();

			SharedPreferences sharedPreferences = context
					.getSharedPreferences(context.getPackageName(),
							Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			// The flag is set only after the whole archive has been written. An IOException skips
			// it, so the next construction tries again.
			editor.putBoolean("save database", true);
			editor.commit();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void copyDatabaseIfMissing() {
		if (!isDatabaseCopied()) {
			// Opening and closing through the helper first lets the framework create the databases
			// folder, so the FileOutputStream has a directory to write into.
			this.getReadableDatabase();
			this.close();
			this.copyDatabaseFromAssets();
		}
	}

	public void deleteDatabaseFile() {
		File databaseFile = new File(databasePath + databaseName);
		if (databaseFile.exists()) {
			databaseFile.delete();
			System.out.println("delete database file.");
		}
	}

	public void deleteReminder(int id) {
		this.openDatabase();
		database.delete("reminder", "id = ?", new String[] { id + "" });
		database.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// A missing file makes isDatabaseCopied false, so a later construction unpacks the asset
		// again.
		if (newVersion > oldVersion) {
			deleteDatabaseFile();
		}
	}

	public void openDatabase() {
		String myPath = databasePath + databaseName;
		// CREATE_IF_NECESSARY gives an empty database when the file is absent, instead of an
		// error.
		database = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.CREATE_IF_NECESSARY);
	}

	public int insertReminder(Reminder reminder) {
		this.openDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("time", reminder.getTime());
		contentValues.put("repeat", reminder.getRepeat());
		contentValues.put("active", reminder.getActive());
		contentValues.put("sound", reminder.getSound());
		contentValues.put("sound_uri", reminder.getSoundUri());
		contentValues.put("time_id", reminder.getTimeId());
		// insert returns the new row id, or -1 if the row could not be added.
		int id = (int) database.insert("reminder", null, contentValues);
		database.close();
		return id;
	}

	public void updateReminder(Reminder reminder) {
		this.openDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("time", reminder.getTime());
		contentValues.put("repeat", reminder.getRepeat());
		contentValues.put("active", reminder.getActive());
		contentValues.put("sound", reminder.getSound());
		contentValues.put("sound_uri", reminder.getSoundUri());
		contentValues.put("time_id", reminder.getTimeId());
		// Rows are matched by the reminder's id, and an id with no matching row changes nothing.
		database.update("reminder", contentValues, "id = ?", new String[] { reminder.getId() + "" });
		database.close();
	}

	public String getSoundUri(int id) {
		this.openDatabase();
		// Returns the first matching row's sound_uri, or an empty string when no row has this id.
		String sql = "SELECT " + "sound_uri" + " from reminder" + " where id = " + id ;
		Cursor cursor = database.rawQuery(sql, null);
		String uri = "";
		if (cursor.moveToFirst()) {
			uri = cursor.getString(0);
		}
		cursor.close();
		database.close();
		return uri;
	}

	public ArrayList<Reminder> getAllReminders() {
		this.openDatabase();
		ArrayList<Reminder> reminders = new ArrayList<Reminder>();
		// Cursor indexes follow this select list, from 0 for id to 6 for time_id, so any
		// reordering here must be matched in the getters below.
		String sql = "SELECT id,time,active,repeat,sound,sound_uri,time_id from reminder";
		Cursor cursor = database.rawQuery(sql, null);

		// moveToFirst is false on an empty table, which yields an empty list.
		if (cursor.moveToFirst()) {
			do {
				Reminder reminder = new Reminder();
				reminder.setId(cursor.getInt(0));
				reminder.setTime(cursor.getString(1));
				reminder.setActive(cursor.getInt(2));
				// the repeat text is built from the time_id column
				reminder.setRepeat(AppUtils.formatRepeatDays(cursor.getString(6), context));
				reminder.setSound(cursor.getString(4));
				reminder.setSoundUri(cursor.getString(5));
				reminder.setTimeId(cursor.getString(6));
				reminders.add(reminder);
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return reminders;
	}
}
