/*
 * Builds a titleless dialog that lists the week days from R.array.week as Choices, one checkbox
 * row each through RepeatAdapter. The rows edit those Choices in place. OK hands the checked ones
 * to the listener, and Cancel just closes the dialog.
 */
package com.zallabex.butt.legs.workout.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.model.Choice;

import java.util.ArrayList;

public class RepeatDialog extends Dialog {
	
    OnRepeatSelectedListener listener;
    
    ArrayList<Choice> repeatDays;
    
	public RepeatDialog(Context context, OnRepeatSelectedListener listener) {
		super(context);

		this.listener = listener;
		
		buildLayout(); 
	}
	
	private void buildLayout() {
		// Called before setContentView below, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// A touch outside the dialog does not close it, so the user has to use its buttons or
		// back.
		this.setCanceledOnTouchOutside(false);
		
		//compose repeat choices
		repeatDays = new ArrayList<Choice>();
		
		String[] days = getContext().getResources().getStringArray(R.array.week);
		
		// Index i gets code i + 1. A week array starting on Sunday therefore lines up with
		// Calendar.DAY_OF_WEEK. Entries past the seventh keep the default code.
		for(int i = 0; i < days.length; i++) {
			Choice v = new Choice(days[i]);
			
			switch(i) { 
				case 0: v.code = 1;break;
				case 1: v.code = 2;break;
				case 2: v.code = 3;break;
				case 3: v.code = 4;break;
				case 4: v.code = 5; break;
				case 5: v.code = 6; break;
				case 6: v.code = 7;break;
			}
			
			repeatDays.add(v);
		}
	
		View root = this.getLayoutInflater().inflate(R.layout.choose_repeat_popup_layout, null);
	
		ListView listView = root.findViewById(R.id.listView);
		// The resource id 1 does not shape the rows, because RepeatAdapter inflates its own
		// layout.
		RepeatAdapter adapter = new RepeatAdapter(this, getContext(),
					1, repeatDays);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RepeatItemClickListener(this));
 
		root.findViewById(R.id.cancel).setOnClickListener(new RepeatCancelListener(this));
		root.findViewById(R.id.ok).setOnClickListener(new RepeatOkListener(this));
    
		setContentView(root);
	}
	 
}
