/*
 * Shows the prepay layout; pressing back finishes the screen and plays the prev in/out animations
 * instead of the default transition.
 */
package com.fenlera.svc.apply.prepay.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fenlera.R;

public class PrePayActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.prepay_activity);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
}
