/*
 * Loads every reminder from ReminderDatabase on a background thread, then on the main thread hands
 * each one whose active flag is 1 to AppUtils.scheduleAlarm. The alarms field carries the list
 * between the two phases. If loading throws, alarms stays null and nothing is scheduled.
 */
package com.zallabex.butt.legs.workout.receiver;

import android.content.Context;
import android.os.AsyncTask;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.database.ReminderDatabase;
import com.zallabex.butt.legs.workout.model.Reminder;

import java.util.ArrayList;

// reschedules the alarms which are enabled
class RescheduleAlarmsTask extends AsyncTask<Object, Object, Object> {

    private ArrayList<Reminder> alarms;
    final BootReceiver receiver;
    private Context context;

    public RescheduleAlarmsTask(BootReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    protected Object doInBackground(Object... args) {
        try {
            ReminderDatabase reminderDb = new ReminderDatabase(context);
            alarms = reminderDb.getAllReminders();
        } catch (Exception ex) {
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Null only when doInBackground failed before assigning the list.
        if (alarms != null) {
            for (Reminder r : alarms) {
                if (r.getActive() == 1) {
                    AppUtils.scheduleAlarm(context, r);
                }
            }
        }

        super.onPostExecute(result);
    }
}
