/*
 * Binds each Reminder in a list to a row, and each row control gets a listener tied to that
 * reminder. The listeners write changes through the adapter's database and activity, then call
 * back into the adapter to redraw or remove. The same list object backs both this class and the
 * ArrayAdapter superclass, so getCount and getPosition see one set of reminders.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.database.ReminderDatabase;
import com.zallabex.butt.legs.workout.model.Reminder;

import java.util.ArrayList;

/**
 * Reminder rows with time, on/off switch, repeat, sound and remove. Each edit is written through
 * database and the alarm is rescheduled.
 */
public class ReminderListAdapter extends ArrayAdapter<Reminder> {
    private ArrayList<Reminder> reminders;
    Activity activity;
    /**
     * One ReminderDatabase per adapter, shared by every row listener for its writes.
     */
    ReminderDatabase database;
    /**
     * Null until setRemoveListener is called.
     */
    OnRemoveListener listener;

    public ReminderListAdapter(Context context,
                               ArrayList<Reminder> resource) {
        super(context, R.layout.listview_item, resource);
        this.reminders = resource;
        // The context must be an Activity, since it is cast to one.
        activity = (Activity) context;
        this.database = new ReminderDatabase(context);
    }

    public void setRemoveListener(OnRemoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return reminders.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A position past the list's end returns convertView untouched instead of binding.
        if (position < reminders.size()) {
            final Reminder reminder = reminders.get(position);
            ReminderViewHolder holder;
            View view = convertView;

            // A new row is inflated and its seven views cached in a ReminderViewHolder tag;
            // recycled rows take that holder back.
            if (view == null) {
                holder = new ReminderViewHolder(this);
                LayoutInflater inflater = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                view = inflater.inflate(R.layout.reminder_list_item_layout,
                        parent, false);
                holder.timeText = view.findViewById(R.id.time);
                holder.switchView = view
                        .findViewById(R.id.swich);
                holder.repeatTitle = view
                        .findViewById(R.id.repeat_title);
                holder.repeatText = view.findViewById(R.id.repeat);
                holder.removeButton = view.findViewById(R.id.remove);
                holder.soundTitle = view
                        .findViewById(R.id.sound_title);
                holder.soundText = view.findViewById(R.id.sound);
                view.setTag(holder);
            } else {
                holder = (ReminderViewHolder) view.getTag();
            }

            holder.timeText.setText(reminder.getTime());
            // The previous reminder's listener is dropped first, so setting the state acts on none.
            holder.switchView.setOnCheckedChangeListener(null);
            // Only active == 1 shows as on; any other value shows off.
            holder.switchView.setChecked(reminder.getActive() == 1);
            holder.repeatText.setText(reminder.getRepeat());
            holder.soundText.setText(reminder.getSound());

            // Fresh listeners on each bind replace those left on a recycled row, so every control
            // acts on the reminder now shown.
            holder.timeText.setOnClickListener(new TimePickerClickListener(this, reminder));
            holder.repeatTitle.setOnClickListener(new RepeatClickListener(this, reminder));
            // The reminder is captured at bind time; its position at removal goes to OnRemoveListener.
            holder.removeButton.setOnClickListener(new RemoveClickListener(this, reminder));
            holder.soundTitle.setOnClickListener(new SoundClickListener(this, reminder));

            // Attached only after setChecked, so only later user toggles write to the database and
            // reschedule.
            holder.switchView.setOnCheckedChangeListener(new ReminderSwitchListener(this, reminder));

            return view;
        } else
            return convertView;
    }

}
