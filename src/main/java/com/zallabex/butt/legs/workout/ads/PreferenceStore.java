/*
 * Static helpers that read and write app settings in one private SharedPreferences file named
 * after the package, the same file PurchaseManager uses for its purchase flags. Setters with fixed
 * keys pair with getters that return a default when nothing was saved. Generic key-based string
 * and boolean accessors cover other settings. Every write uses commit, which writes synchronously.
 */
package com.zallabex.butt.legs.workout.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    /**
     * Read back by getRestTime under the same "time rest" key.
     */
    public static void saveRestTime(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("time rest", value);
        editor.commit();
    }

    /**
     * Clears the key and commits, then stores the value and commits again with the same editor, so
     * each save writes twice.
     */
    public static void saveString(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
        editor.putString(key, value);
        editor.commit();

    }

    /**
     * Uses the same remove-then-put sequence as saveString, with two commits.
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
        editor.putBoolean(key, value);
        editor.commit();

    }

    public static void saveKeepScreen(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("keep screen", value);
        editor.commit();
    }

    /**
     * Defaults to true, so the screen stays on until false is saved.
     */
    public static boolean isKeepScreen(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return preferences.getBoolean("keep screen", true);

    }

    /**
     * Returns false when the key was never saved.
     */
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return preferences.getBoolean(key, false);

    }

    /**
     * Returns null when the key was never saved, so callers must handle null.
     */
    public static String getString(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return preferences.getString(key, null);
    }

    public static void saveTimesRepeat(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("times repeat", value);
        editor.commit();
    }

    public static void saveSoundControl(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("sound control", value);
        editor.commit();
    }

    /**
     * Defaults to true when never set.
     */
    public static boolean isSoundControl(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return preferences.getBoolean("sound control", true);
    }

    public static void saveTtsControl(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("tts control", value);
        editor.commit();
    }

    /**
     * Defaults to true when never set.
     */
    public static boolean isTtsControl(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return preferences.getBoolean("tts control", true);

    }

    /**
     * Defaults to 10 when nothing was saved; the unit is whatever callers pass to saveRestTime.
     */
    public static int getRestTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return preferences.getInt("time rest", 10);
    }

    /**
     * Defaults to 5 when "time countdown" was never saved.
     */
    public static int getCountdownTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return preferences.getInt("time countdown", 5);
    }

    /**
     * Defaults to 2 when saveTimesRepeat was never called.
     */
    public static int getTimesRepeat(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return preferences.getInt("times repeat", 2);
    }
}
