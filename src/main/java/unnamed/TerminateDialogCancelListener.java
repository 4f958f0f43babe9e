/*
 * Cancel button of the terminate dialog: it dismisses confirmDialog and clears pendingStatusCode,
 * so the 1090 set beforehand is dropped.
 */
package unnamed;

import android.view.View;

class TerminateDialogCancelListener implements View.OnClickListener {
	final SimpleSetupReceiveFragment fragment;

	TerminateDialogCancelListener(SimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
		fragment.pendingStatusCode = null;
	}
}
