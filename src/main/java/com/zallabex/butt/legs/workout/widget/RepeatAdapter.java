/*
 * Supplies the repeat dialog's rows, one checkbox per week day Choice. The Choices are the
 * dialog's own repeatDays objects, so checking a box writes straight into the list that
 * RepeatOkListener later filters.
 */
package com.zallabex.butt.legs.workout.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.model.Choice;

import java.util.ArrayList;

class RepeatAdapter extends ArrayAdapter<Choice> { 
    final RepeatDialog dialog;
    private ArrayList<Choice> days;
    private Context context;

     public RepeatAdapter(RepeatDialog dialog, Context context, int textViewResourceId, ArrayList weekDays) {
        // getView inflates its own row layout, so the id given here does not shape the rows.
        super(context, textViewResourceId, weekDays);
         this.dialog = dialog;
         this.context = context; 
         this.days = weekDays;
     }

     @Override
     public View getView(int position, View convertView, ViewGroup parent) {
         LayoutInflater inflater = (LayoutInflater) context
                 .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         // Each call inflates a new row, so no earlier listener stays attached to the returned
         // checkbox.
         View root = inflater.inflate(R.layout.repeat_item_layout, parent, false);

         final Choice day = days.get(position);

         AppCompatCheckBox view = root.findViewById(R.id.checkbox);
         // The check state is set before the listener is attached, so showing the row writes
         // nothing back.
         view.setChecked(day.selected);
         view.setOnCheckedChangeListener(new RepeatCheckListener(this, day));
         view.setText(day.label);

         return root;
     }

 }
