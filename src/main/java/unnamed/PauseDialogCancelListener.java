/*
 * Cancel button of the pause dialog: it dismisses confirmDialog and clears pendingStatusCode, so
 * the chosen 1030 or 1050 is dropped.
 */
package unnamed;

import android.view.View;

class PauseDialogCancelListener implements View.OnClickListener {
	final SimpleSetupReceiveFragment fragment;

	PauseDialogCancelListener(SimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
		fragment.pendingStatusCode = null;
	}
}
