/*
 * Cancel button of the reject dialog: closes the fragment's shared dialog and clears
 * pendingStatusCode, so no status change is sent.
 */
package unnamed;

import android.view.View;

/**
 * 거부 취소 리스너 클래스
 */

class RejectCancelListener implements View.OnClickListener {
	
	final SimpleSetupReceiveFragment2 fragment;
	
	RejectCancelListener(SimpleSetupReceiveFragment2 fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
    											
		fragment.dialog.dismiss();
		fragment.pendingStatusCode = null;
	}
	
}
