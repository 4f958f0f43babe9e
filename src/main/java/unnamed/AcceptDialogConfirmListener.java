/*
 * Confirm button of the accept dialog: it dismisses confirmDialog, then sends pendingStatusCode
 * (1030, set by showAcceptDialog) through changeSetupStatus.
 */
package unnamed;

import android.view.View;

class AcceptDialogConfirmListener implements View.OnClickListener {
	final SimpleSetupReceiveFragment fragment;

	AcceptDialogConfirmListener(SimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
		fragment.changeSetupStatus(fragment.pendingStatusCode);
	}
}
