/*
 * Cancel button of the accept dialog: it dismisses the fragment's current confirmDialog and clears
 * pendingStatusCode, so no status change stays pending.
 */
package unnamed;

import android.view.View;

class AcceptDialogCancelListener implements View.OnClickListener {
	final SimpleSetupReceiveFragment fragment;

	AcceptDialogCancelListener(SimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
		fragment.pendingStatusCode = null;
	}
}
