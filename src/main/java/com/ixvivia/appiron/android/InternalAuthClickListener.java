/*
 * Button listener that runs AppIron's native internalAuthApp on the UI thread and only logs the
 * returned string under the activity's log tag.
 */
package com.ixvivia.appiron.android;

import android.util.Log;
import android.view.View;

class InternalAuthClickListener implements View.OnClickListener{
	final AppIronActivity activity;

	InternalAuthClickListener(AppIronActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {		
		AppIron appIron = AppIron.getInstance(AppIronActivity.getContext(activity));
		
		String internalAuthResult = appIron.internalAuthApp();
		
		Log.i(AppIronActivity.getLogTag(), "internalAuthApp : " + internalAuthResult);
	}
	
}
