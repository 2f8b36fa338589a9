/*
 * Applies the language picked in LanguageDialog: it saves the key, switches the app's locale and
 * tells the dialog's listener, then detaches itself and cancels the dialog.
 */
package com.zallabex.butt.legs.workout.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.RadioGroup;

import java.util.Locale;

class LanguageCheckListener implements RadioGroup.OnCheckedChangeListener {
         final LanguageDialog dialog;
         final RadioGroup radioGroup;

         LanguageCheckListener(LanguageDialog dialog, RadioGroup radioGroup) {
            this.dialog = dialog;
            this.radioGroup = radioGroup;
       }

         @Override
         public void onCheckedChanged(RadioGroup group, int checkedId) {
            //save the selected value
             SharedPreferences.Editor editor = dialog.context.getSharedPreferences(dialog.context.getPackageName(), Context.MODE_PRIVATE).edit();
             // checkedId works as a list index because LanguageDialog gives each radio button its
             // position as its id. The key is stored under "language" in preferences named after
             // the package.
             editor.putString("language", dialog.languages.get(checkedId).key);
             // commit writes synchronously, so the key is stored before the listener below reacts
             // to the change.
             editor.commit();

             //switch the language
             Locale locale = new Locale(dialog.languages.get(checkedId).key);
             Locale.setDefault(locale);
             Configuration config = new Configuration();
             config.locale = locale;
             dialog.context.getResources().updateConfiguration(config, dialog.context.getResources().getDisplayMetrics());
             
             //changed
             if(dialog.listener != null) {
                 dialog.listener.onLanguageChanged();
             }

             // Detaching first stops any later check change from saving and switching again while
             // the dialog closes.
             radioGroup.setOnCheckedChangeListener(null);
             dialog.cancel();
         }
     }
