/*
 * Receives card-input outcomes for LoadPostpaidCardInputActivity. Success does nothing. An error
 * shows its message in a one-button dialog stored in the activity's dialog field, and confirming
 * it closes the activity with the reverse transition. The dialog is created only when that field
 * is null, so a later error is dropped while one is held.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.view.View;

import com.fenlera.R;

import unnamed.CardInputPresenter;
import unnamed.ConfirmDialog;
import unnamed.StringCipher;

class PostpaidCardInputListener implements CardInputPresenter.InputCallback {

	final LoadPostpaidCardInputActivity activity;

	PostpaidCardInputListener(LoadPostpaidCardInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		// nothing to do on success
	}

	@Override
	public void onError(String errorMessage) {
		View.OnClickListener click = new View.OnClickListener() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see android.view.View.OnClickListener#onClick(android.view.View)
			 */
			@Override
			public void onClick(View v) {
				activity.dialog.dismiss();
				activity.finish();
				activity.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			}
		};
		
		if (activity.dialog == null)
		{
			activity.dialog = new ConfirmDialog(activity, errorMessage, click, activity.getString(R.string.btn_check));
			activity.dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{(byte) 0xda}, -1814846874, -523980983, 1301213602, -1659649265)) > 1);
			activity.dialog.show();
		}
	}
}
