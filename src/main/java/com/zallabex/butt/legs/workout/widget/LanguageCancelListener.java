/*
 * Closes the language dialog without saving or switching any language.
 */
package com.zallabex.butt.legs.workout.widget;

import android.view.View;

class LanguageCancelListener implements View.OnClickListener {
	final LanguageDialog dialog;

	LanguageCancelListener(LanguageDialog dialog) {
		this.dialog = dialog;
	} 

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
