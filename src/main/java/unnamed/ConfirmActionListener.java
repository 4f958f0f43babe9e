/*
 * Single button of the dialog shown after a status-change response. It dismisses confirmDialog,
 * then calls the activity's acceptSetupStatus when accept is true and getMySimpleSetupStatus
 * otherwise. The flag is fixed at construction.
 */
package unnamed;

import android.view.View;

class ConfirmActionListener implements View.OnClickListener {
	final SimpleSetupReceiveFragment fragment;
	final boolean accept;

	ConfirmActionListener(SimpleSetupReceiveFragment fragment, boolean accept) {
		this.fragment = fragment;
		this.accept = accept;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
		if(accept) {
			fragment.giftMainActivity.acceptSetupStatus();
		} else {
			fragment.giftMainActivity.getMySimpleSetupStatus();
		}
	}
}
