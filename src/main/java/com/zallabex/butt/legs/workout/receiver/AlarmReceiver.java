/*
 * Posts a reminder notification when an alarm broadcast arrives, if the reminder repeats today or
 * has no repeat days. onReceive reads the alarm id and repeat string from the intent and builds a
 * notification that opens MainActivity. It adds the sound ReminderDatabase holds for that alarm
 * and posts the notification under a static counter. Any exception inside ends the call with
 * nothing posted.
 */
package com.zallabex.butt.legs.workout.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.zallabex.butt.legs.workout.MainActivity;
import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.database.ReminderDatabase;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Static, so each post in the same process gets a new id and does not replace an earlier
     * notification; it starts again at 0 in a new process.
     */
    private static int notificationId;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            int alarmId = intent.getIntExtra("alarm_id", 0);
            String repeat = intent.getStringExtra("repeat");

            Calendar calendar = Calendar.getInstance();
            // Since && binds tighter than ||, this passes when alarmId is positive and repeat
            // contains today's Calendar.DAY_OF_WEEK digit, or when repeat is null or blank. For
            // example, on a Monday (day 2) a repeat containing "2" passes.
            if ((alarmId > 0 && repeat != null && repeat.contains(calendar.get(Calendar.DAY_OF_WEEK) + ""))
                    || repeat == null || repeat.trim().length() < 1) {
                long when = System.currentTimeMillis(); // notification time
                NotificationManager notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                Intent notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Using alarmId as the request code gives one PendingIntent per alarm, and
                // FLAG_UPDATE_CURRENT refreshes that PendingIntent when it is reused.
                PendingIntent contentIntent = PendingIntent.getActivity(
                        context,
                        alarmId,
                        notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(context.getResources().getString(R.string.app_name))
                        .setContentText(context.getResources().getString(R.string.content_reminder))
                        .setAutoCancel(true)
                        .setWhen(when)
                        .setContentIntent(contentIntent);

                ReminderDatabase reminderDatabase = new ReminderDatabase(context);
                String soundUri = reminderDatabase.getSoundUri(alarmId);
                // A null or empty URI leaves the notification's sound unset.
                if (soundUri != null && !soundUri.equals("")) {
                    builder.setSound(Uri.parse(soundUri));
                }

                Notification notification = builder.build();

                notificationManager.notify(notificationId, notification);

                notificationId++;
            }
        } catch (Exception ex) {
        }
    }

}
