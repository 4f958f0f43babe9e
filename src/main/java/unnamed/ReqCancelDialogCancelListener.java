/*
 * Cancel button of the request-cancel dialog: it dismisses confirmDialog and clears
 * pendingStatusCode, so the 1020 set beforehand is dropped.
 */
package unnamed;

import android.view.View;

class ReqCancelDialogCancelListener implements View.OnClickListener {
	final SimpleSetupReceiveFragment fragment;

	ReqCancelDialogCancelListener(SimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
		fragment.pendingStatusCode = null;
	}
}
