/*
 * Cancel button of the request-cancel dialog: closes the fragment's shared dialog and clears
 * pendingStatusCode, so no status change is sent.
 */
package unnamed;

import android.view.View;

/**
 * 요청 취소 취소 리스너 클래스
 */

class ReqCancelCancelListener implements View.OnClickListener {
	
	final SimpleSetupReceiveFragment2 fragment;
	
	ReqCancelCancelListener(SimpleSetupReceiveFragment2 fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
    											
		fragment.dialog.dismiss();
		fragment.pendingStatusCode = null;
	}
	
}
