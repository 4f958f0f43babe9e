/*
 * Cancel button of the terminate dialog: closes the fragment's shared dialog and clears
 * pendingStatusCode, so no status change is sent.
 */
package unnamed;

import android.view.View;

/**
 * 해지 취소 리스너 클래스
 */

class TerminateCancelListener implements View.OnClickListener {
	
	final SimpleSetupReceiveFragment2 fragment;
	
	TerminateCancelListener(SimpleSetupReceiveFragment2 fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
    											
		fragment.dialog.dismiss();
		fragment.pendingStatusCode = null;
	}
	
}
