package com.zallabex.butt.legs.workout.adapter;

import com.zallabex.butt.legs.workout.ads.AppUtils;

class RemoveRunnable implements Runnable {
    final RemoveClickListener parent;

    RemoveRunnable(RemoveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // The alarm is cancelled even when no listener is set. Removing the row is left to the
        // listener, at the reminder's current position; a reminder already removed is skipped.
        AppUtils.cancelAlarm(parent.adapter.activity, parent.reminder.getId());
        int index = parent.adapter.getPosition(parent.reminder);
        if (parent.adapter.listener != null && index >= 0) {
            parent.adapter.listener.remove(index);
        }
    }
}
