/*
 * Confirm button of the request-cancel dialog: it dismisses confirmDialog, then sends
 * pendingStatusCode (1020, set by showReqCancelDialog) through changeSetupStatus.
 */
package unnamed;

import android.view.View;

class ReqCancelDialogConfirmListener implements View.OnClickListener {
	final SimpleSetupReceiveFragment fragment;

	ReqCancelDialogConfirmListener(SimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
		fragment.changeSetupStatus(fragment.pendingStatusCode);
	}
}
