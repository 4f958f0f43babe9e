/*
 * Confirm button of the pause dialog: it dismisses confirmDialog and calls toggleSetupPauseStatus,
 * which takes its target code from the current status.
 */
package unnamed;

import android.view.View;

class PauseDialogConfirmListener implements View.OnClickListener {
	final SimpleSetupReceiveFragment fragment;

	PauseDialogConfirmListener(SimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
		fragment.toggleSetupPauseStatus();
	}
}
