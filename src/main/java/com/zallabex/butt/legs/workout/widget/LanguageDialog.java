/*
 * Shows a titleless dialog with one radio button per supported language and checks the one
 * matching AppUtils.getDefaultLanguage. Each button's id is its index in the languages list, which
 * LanguageCheckListener uses to look the key back up. A pick is handled by LanguageCheckListener
 * and the cancel button by LanguageCancelListener, and both read this dialog's package-private
 * fields. Callers register through setOnLanguageChangedListener.
 */
package com.zallabex.butt.legs.workout.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.KeyValue;

import java.util.ArrayList;

public class LanguageDialog extends Dialog {
	
	Context context; 
	ArrayList<KeyValue> languages;
	 
	OnLanguageChangedListener listener;
	
	public LanguageDialog(Context context) {
		super(context);
		this.context = context;
		// This must come before buildLayout, because Android rejects window feature requests once
		// setContentView has added content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		buildLayout();
	} 
		
	/**
	 * The context must be an Activity, because the layout is inflated through its inflater.
	 */
	private void buildLayout() {
		//load languages
		loadLanguages();
 
		//inflate a view from the xml layout file
    	View root = ((Activity)context).getLayoutInflater().inflate(R.layout.change_language_popup_layout, null);

    	RadioGroup radioGroup = root.findViewById(R.id.language);
    	  
    	String current = AppUtils.getDefaultLanguage();
    	
    	// count is both the next button id and the index into languages.
    	int count = 0;
    	int selectedTop = 0;
    	
    	//add each language
 		for(KeyValue kv: languages) 
		{
 			RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button_layout, null);
 			rb.setId(count);
 			rb.setText(kv.value);
 			
 			try {
        		rb.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        	} catch(Exception ex) {}
 			
 			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.radio_button_height));
 			params.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.radio_button_margin_left);
			rb.setPadding(params.leftMargin, 0, 0, 0);
 			radioGroup.addView(rb, params);
 			
 			//mark the current selection
 			if(current.equals(kv.key)) {
 				rb.setChecked(true);
 				selectedTop = count * params.height;
 			}
 			
 			count += 1;
		}

 		// Attached only after the initial check, so marking the current language does not save or
 		// switch anything.
 		radioGroup.setOnCheckedChangeListener(new LanguageCheckListener(this, radioGroup));
 		
    	root.findViewById(R.id.btn_cancel).setOnClickListener(new LanguageCancelListener(this)); 
 
        //tell the dialog which view to show
        setContentView(root);
	}

	/**
	 * Order matters: entry i here becomes the radio button with id i.
	 */
	private void loadLanguages() {
		languages = new ArrayList<>();
 		languages.add(new KeyValue("en", "English - Anglais")); 
 		languages.add(new KeyValue("de", "Deutsch - German"));
 		languages.add(new KeyValue("es", "Español - Spanish"));
		languages.add(new KeyValue("fr", "Français - French"));
		languages.add(new KeyValue("it", "Italiano - Italian"));
		languages.add(new KeyValue("pt", "Português - Portuguese"));
		languages.add(new KeyValue("ru", "P\u0443\u0441\u0441\u043a\u0438\u0439 - Russian")); 
		languages.add(new KeyValue("zh", "简体中文 - Simp. Chinese"));
	}
	
	public void setOnLanguageChangedListener(OnLanguageChangedListener listener) {
		this.listener = listener;
	}
}
