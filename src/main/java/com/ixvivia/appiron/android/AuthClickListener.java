/*
 * Button listener that hands each click to the activity's auth method, so the authentication work
 * stays in AppIronActivity.
 */
package com.ixvivia.appiron.android;

import android.view.View;

class AuthClickListener implements View.OnClickListener {

	final AppIronActivity activity;

	AuthClickListener(AppIronActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.auth();
	}
}
