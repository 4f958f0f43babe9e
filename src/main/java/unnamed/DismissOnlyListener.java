/*
 * Button of a one-button dialog: it only dismisses the fragment's current confirmDialog and leaves
 * pendingStatusCode and every other field unchanged.
 */
package unnamed;

import android.view.View;

class DismissOnlyListener implements View.OnClickListener {
	final SimpleSetupReceiveFragment fragment;

	DismissOnlyListener(SimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
	}
}
