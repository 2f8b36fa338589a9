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
        // listener.
        AppUtils.cancelAlarm(parent.adapter.activity, parent.reminder.getId());
        if (parent.adapter.listener != null) {
            parent.adapter.listener.remove(parent.position);
        }
    }
}
