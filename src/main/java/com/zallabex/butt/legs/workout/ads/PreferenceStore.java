package com.zallabex.butt.legs.workout.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public static void saveRestTime(Context context, int value) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = androidToastPreferences.edit();
        editor.putInt("time rest", value);
        editor.commit();
    }

    public static void saveString(Context context, String key, String value) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = androidToastPreferences.edit();
        editor.remove(key);
        editor.commit();
        editor.putString(key, value);
        editor.commit();

    }

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = androidToastPreferences.edit();
        editor.remove(key);
        editor.commit();
        editor.putBoolean(key, value);
        editor.commit();

    }

    public static void saveKeepScreen(Context context, boolean value) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = androidToastPreferences.edit();
        editor.putBoolean("keep screen", value);
        editor.commit();
    }

    public static boolean isKeepScreen(Context context) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return androidToastPreferences.getBoolean("keep screen", true);

    }

    public static boolean getBoolean2(Context context, String key) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return androidToastPreferences.getBoolean(key, false);

    }

    public static String getString2(Context context, String key) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return androidToastPreferences.getString(key, null);
    }

    public static void saveTimesRepeat(Context context, int value) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = androidToastPreferences.edit();
        editor.putInt("times repeat", value);
        editor.commit();
    }

    public static void saveSoundControl(Context context, boolean value) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = androidToastPreferences.edit();
        editor.putBoolean("sound control", value);
        editor.commit();
    }

    public static boolean isSoundControl(Context context) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return androidToastPreferences.getBoolean("sound control", true);
    }

    public static void saveTtsControl(Context context, boolean value) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = androidToastPreferences.edit();
        editor.putBoolean("tts control", value);
        editor.commit();
    }

    public static boolean isTtsControl(Context context) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return androidToastPreferences.getBoolean("tts control", true);

    }

    public static int getRestTime(Context context) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return androidToastPreferences.getInt("time rest", 10);
    }

    public static int getCountdownTime(Context context) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return androidToastPreferences.getInt("time countdown", 5);
    }

    public static int getTimesRepeat(Context context) {
        SharedPreferences androidToastPreferences = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return androidToastPreferences.getInt("times repeat", 2);
    }
}
