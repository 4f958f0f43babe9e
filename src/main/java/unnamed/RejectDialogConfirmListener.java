/*
 * Confirm button of the reject dialog: it dismisses confirmDialog, then sends pendingStatusCode
 * (1040, set by showRejectDialog) through changeSetupStatus.
 */
package unnamed;

import android.view.View;

class RejectDialogConfirmListener implements View.OnClickListener {
	final SimpleSetupReceiveFragment fragment;

	RejectDialogConfirmListener(SimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
		fragment.changeSetupStatus(fragment.pendingStatusCode);
	}
}
