package com.zallabex.butt.legs.workout.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Alarms are lost on reboot: BOOT_COMPLETED schedules the active reminders again.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new RescheduleAlarmsTask(this, context).execute();
        }
    }
}
