/*
 * Confirm button of the terminate dialog: it dismisses confirmDialog and starts
 * requestTerminateSetup; the 1090 change is sent only from onCompleted.
 */
package unnamed;

import android.view.View;

class TerminateDialogConfirmListener implements View.OnClickListener {
	final SimpleSetupReceiveFragment fragment;

	TerminateDialogConfirmListener(SimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
		fragment.requestTerminateSetup();
	}
}
