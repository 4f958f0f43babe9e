/*
 * Cancel button of the reject dialog: it dismisses confirmDialog and clears pendingStatusCode, so
 * the 1040 set by showRejectDialog is dropped.
 */
package unnamed;

import android.view.View;

class RejectDialogCancelListener implements View.OnClickListener {
	final SimpleSetupReceiveFragment fragment;

	RejectDialogCancelListener(SimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
		fragment.pendingStatusCode = null;
	}
}
