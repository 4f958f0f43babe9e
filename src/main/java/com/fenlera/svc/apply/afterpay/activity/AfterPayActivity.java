/*
 * Shows a fixed screen from a layout, and on back closes itself with the reverse slide animation
 * instead of the default transition.
 */
package com.fenlera.svc.apply.afterpay.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fenlera.R;

public class AfterPayActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.after_pay_activity);
	}

	@Override
	public void onBackPressed() {
		finish();
		this.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
}
