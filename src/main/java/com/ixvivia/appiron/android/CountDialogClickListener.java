/*
 * Dialog button listener that reads the typed call count and starts an AppIronTask running that
 * many authentication calls.
 */
package com.ixvivia.appiron.android;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

class CountDialogClickListener implements android.content.DialogInterface.OnClickListener {

	final AppIronActivity activity;

	private final EditText input;
	
	CountDialogClickListener(AppIronActivity activity , EditText input) {
		this.activity = activity;
		this.input = input;
	}
	
	public void onClick(DialogInterface dialog, int whichButton) {

		int count = 0;

		Editable value = input.getText();
		
		// Empty or non-numeric input leaves count at 0, so the task runs no calls.
		try {
			count = Integer.parseInt(value.toString());
		} catch (NumberFormatException ex) {
		}

		// The task gets the Activity returned by AppIronActivity.getContext, because it reads its
		// views and AppIron instance from that activity.
		AppIronTask task = new AppIronTask((Activity) AppIronActivity.getContext(activity));
		task.execute(count);
		
	}
}
