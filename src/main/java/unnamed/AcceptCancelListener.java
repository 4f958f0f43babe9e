/*
 * Cancel button of the accept dialog: closes the fragment's shared dialog and clears
 * pendingStatusCode, so no status change is sent.
 */
package unnamed;

import android.view.View;

/**
 * 승인 취소 리스너 클래스
 */

class AcceptCancelListener implements View.OnClickListener {
	
	final SimpleSetupReceiveFragment2 fragment;
	
	AcceptCancelListener(SimpleSetupReceiveFragment2 fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
    											
		fragment.dialog.dismiss();
		fragment.pendingStatusCode = null;
	}
	
}
