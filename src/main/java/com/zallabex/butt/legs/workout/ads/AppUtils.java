package com.zallabex.butt.legs.workout.ads;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.database.ReminderDatabase;
import com.zallabex.butt.legs.workout.model.Choice;
import com.zallabex.butt.legs.workout.model.Reminder;
import com.zallabex.butt.legs.workout.model.TitleDescription;
import com.zallabex.butt.legs.workout.receiver.AlarmReceiver;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Utility Class.
 */
public class AppUtils {

    /**
     * Gets the action bar height.
     *
     * @param c the activity
     * @return the action bar height
     */
    public static int getActionBarHeight(Activity c) {
        TypedValue tv = new TypedValue();
        int actionBarHeight = c.getResources().getDimensionPixelOffset(R.dimen.actionbar_bar_height);
        try {
            if (c.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, c.getResources().getDisplayMetrics());
            }
        } catch (Exception e) {
        }

        return actionBarHeight;
    }

    public static int measureTextHeight(Context context, String text, int textSize, int width) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        textView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        return textView.getMeasuredHeight();
    }

    /**
     * Gets the default language, or "en" if it is not supported.
     *
     * @return the language code
     */
    public static String getDefaultLanguage() {
        String language = Locale.getDefault().getLanguage();
        if (!isSupportedLanguage()) {
            language = "en";
        }
        return language;
    }

    /**
     * Inits the default reminder.
     *
     * @param c the context
     */
    public static void initDefaultReminder(Context c) {
        try {
            ReminderDatabase ar = new ReminderDatabase(c);
            if (!PreferenceStore.getBoolean(c, "init_reminder")) {
                if (ar.getAllReminders().size() == 0) {
                    Reminder reminder = new Reminder();
                    reminder.setTime(String.format("%02d:%02d", 7, 0));
                    reminder.setActive(1);
                    reminder.setRepeat("Sun,Mon,Tue,Wed,Thu,Fri,Sat");
                    reminder.setSoundUri("");
                    reminder.setTimeId("1,2,3,4,5,6,7");
                    reminder.setSound(c.getResources().getString(R.string.none));
                    reminder.setId(ar.insertReminder(reminder));
                    AppUtils.scheduleAlarm(c, reminder);
                }
                PreferenceStore.saveBoolean(c, "init_reminder", true);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Cancel alarm.
     *
     * @param context   the context
     * @param alarmId   the alarm id
     */
    public static void cancelAlarm(Context context, int alarmId) {

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                alarmId,
                new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        alarmManager.cancel(pendingIntent);

    }

    /**
     * Sets the alarm.
     *
     * @param context          the context
     * @param reminder         the reminder
     */
    public static void scheduleAlarm(Context context, Reminder reminder) {

        try {
            if (reminder.getActive() == 0) {
                return;
            }
            String time = reminder.getTime();

            String[] tempDate = time.split(":");

            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, Integer.valueOf(tempDate[0]));
            cal.set(Calendar.MINUTE, Integer.valueOf(tempDate[1]));
            cal.set(Calendar.SECOND, 0);

            Intent myIntent = new Intent(context, AlarmReceiver.class);

            myIntent.putExtra("alarm_id", reminder.getId());
            myIntent.putExtra("repeat", reminder.getTimeId());

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                    reminder.getId(),
                    myIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            if (reminder.getTimeId() != null && reminder.getTimeId().trim().length() >= 1) {
                if (Calendar.getInstance().after(cal)) {
                    cal.add(Calendar.DATE, 1);
                }
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Formats a number, dropping a zero fraction and limiting long fractions to five digits.
     *
     * @param value   the value
     * @return the string
     */
    public static String formatNumber(double value) {
        String output = "";
        if (value % 1 == 0) {
            output = output + (int) value;
        } else {
            String s = String.valueOf(value);
            String[] list = s.split("\\.");
            if (list != null && list.length > 1 && list[1].length() > 5) {
                DecimalFormat df = new DecimalFormat("#0.00000");
                output = df.format(value);
            } else {
                output = output + value;
            }
        }
        return output;
    }

    /**
     * Creates the raw player.
     *
     * @param context the context
     * @param name    the raw resource name
     * @return the media player
     */
    public static MediaPlayer createRawPlayer(Context context, String name) {
        return MediaPlayer.create(context, context.getResources().getIdentifier(name, "raw", context.getPackageName()));
    }


    /**
     * Gets the repeat days string '0,1'.
     *
     * @param days    the days
     * @param context the context
     * @return the repeat days
     */
    public static String formatRepeatDays(String days, Context context) {
        StringBuffer sb = new StringBuffer();
        String[] arr = context.getResources().getStringArray(R.array.week_simple);
        if (days != null) {
            String[] items = days.split(",");
            for (int i = 0; i < items.length; i++) {
                String s = items[i];
                try {
                    sb.append(arr[Integer.valueOf(s) - 1]);
                } catch (Exception e) {

                }
                if (i < items.length - 1) {
                    sb.append(",");
                }
            }
        }
        if (sb.length() == 0) {
            sb.append(context.getResources().getString(R.string.never));
        }
        return sb.toString();
    }

    /**
     * Repeat days list to codes.
     *
     * @param list the list
     * @return the string
     */
    public static String repeatDaysToCodes(ArrayList<Choice> list, Context context) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            Choice c = list.get(i);
            int code = c.code;
            sb.append(code + "");
            if (i < list.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Repeat days list format.
     *
     * @param list the list
     * @return the string
     */
    public static String formatRepeatDayList(ArrayList<Choice> list, Context context) {
        StringBuffer sb = new StringBuffer();
        String[] arr = context.getResources().getStringArray(R.array.week_simple);
        for (int i = 0; i < list.size(); i++) {
            Choice choice = list.get(i);
            if (choice.code - 1 < arr.length) {
                sb.append(arr[choice.code - 1]);
            } else {
                sb.append(choice.label.substring(0, 3));
            }

            if (i < list.size() - 1) {
                sb.append(",");
            }
        }
        if (sb.length() == 0) {
            sb.append(context.getResources().getString(R.string.never));
        }
        return sb.toString();
    }

    /**
     * Sets the divider color.
     *
     * @param np    the number picker
     * @param color the color
     */
    public static void setDividerColor(NumberPicker np, int color) {
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(np, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Checks if the string is null or empty.
     *
     * @param s the string
     * @return true, if successful
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() <= 0;
    }

    /**
     * Gets the string array by name.
     *
     * @param context the context
     * @param strName the string name
     * @return the string array by name, an array holding one empty string if any error occurs
     */
    public static String[] getStringArrayByName(Context context, String strName) {
        String[] arrCategory = null;
        try {
            int id = context.getResources().getIdentifier(strName, "array", context.getPackageName());
            arrCategory = context.getResources().getStringArray(id);
        } catch (Exception ex) {
            arrCategory = new String[]{""};
        }
        return arrCategory;
    }

    public static int getStatusBarHeight(Context context) {
        int result = context.getResources().getDimensionPixelOffset(R.dimen.status_bar_height);
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Gets the string by name.
     *
     * @param context the context
     * @param strName the string name
     * @return the string by name, null if any error occurs.
     */
    public static String getStringByName(Context context, String strName) {
        String strValue = null;
        try {
            int resId = context.getResources().getIdentifier(strName, "string", context.getPackageName());
            strValue = context.getString(resId);
        } catch (Exception ex) {

        }
        return strValue;
    }

    /**
     * Checks if is supported language.
     *
     * @return true, if is supported language
     */
    public static boolean isSupportedLanguage() {
        String language = Locale.getDefault().getLanguage();
        return language.equals("en") || language.equals("de") || language.equals("es")
                || language.equals("fr") || language.equals("it") || language.equals("pt")
                || language.equals("ru") || language.equals("zh");

    }

    /**
     * Gets the screen width.
     *
     * @param activity the context
     * @return the screen width
     */
    public static int getScreenWidth(Context activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Gets the screen height.
     *
     * @param activity the context
     * @return the screen height
     */
    public static int getScreenHeight(Context activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Creates the executor.
     *
     * @return the executor
     */
    public static Executor createExecutor() {
        int coreThreads = 200;
        int maxThreads = 500;
        long defaultKeepAlive = 10L;
        int queueCapacity = 200;
        return new ThreadPoolExecutor(
                coreThreads, maxThreads,
                defaultKeepAlive, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(queueCapacity)
        );
    }

    public static boolean ttsReady = false;
    public static TextToSpeech tts;

    public static void initTextToSpeech(Context c) {
        tts = new TextToSpeech(c, new TtsInitListener());
    }

    /**
     * Release media player.
     *
     * @param player the player
     */
    public static void releaseMediaPlayer(MediaPlayer player) {
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Apply language from preference.
     *
     * @param c the context
     */
    public static void applyLanguage(Context c) {
        String lang = null;
        SharedPreferences preferences = c.getSharedPreferences(
                c.getPackageName(), Context.MODE_PRIVATE);
        lang = preferences.getString("language",
                null);

        if (lang == null) {
            lang = getDefaultLanguage();
        }

        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        c.getResources().updateConfiguration(config, c.getResources()
                .getDisplayMetrics());
    }

    /**
     * Creates the intent to open google play app.
     *
     * @param c the context whose package is opened
     * @return the intent
     */
    public static Intent createMarketIntent(Context c) {
        Intent toMarket = new Intent(Intent.ACTION_VIEW);
        toMarket.setData(Uri
                .parse("market://details?id=" + c.getPackageName()));
        return toMarket;
    }

    /**
     * Checks if is network available.
     *
     * @param c the context
     * @return true, if is network available
     */
    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }


    public static ArrayList<TitleDescription> getRingtones(Context mContext) {
        RingtoneManager manager = new RingtoneManager(mContext);
        manager.setType(RingtoneManager.TYPE_RINGTONE);
        Cursor cursor = manager.getCursor();
        ArrayList<TitleDescription> ringTones = new ArrayList<>();
        TitleDescription first = new TitleDescription();
        first.title = mContext.getResources().getString(R.string.none);
        first.description = "";
        ringTones.add(first);
        while (cursor.moveToNext()) {
            TitleDescription t = new TitleDescription();
            t.title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
            t.description = cursor.getString(RingtoneManager.URI_COLUMN_INDEX) + "/" + cursor.getString(RingtoneManager.ID_COLUMN_INDEX);
            ringTones.add(t);
        }
        cursor.close();
        return ringTones;
    }
}
