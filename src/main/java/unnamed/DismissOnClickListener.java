/*
 * Click listener that dismisses the NativeRewardDialog it was built with whenever the view it is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
	final NativeRewardDialog ringtoneDialogFragment;

	DismissOnClickListener(NativeRewardDialog ringtoneDialogFragment) {
		this.ringtoneDialogFragment = ringtoneDialogFragment;
	}

	@Override
	public void onClick(View v) {
		ringtoneDialogFragment.dismiss();
	}
}
