/*
 * Button listener that forwards each click to the activity's authToken method, so the work stays
 * in AppIronActivity.
 */
package com.ixvivia.appiron.android;

import android.view.View;

class AuthTokenClickListener implements View.OnClickListener{
	final AppIronActivity activity;

	AuthTokenClickListener(AppIronActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.authToken();
	}
	
}
