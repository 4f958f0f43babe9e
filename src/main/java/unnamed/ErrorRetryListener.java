/*
 * Button handler of the fragment's message dialog: closes the shared dialog and requests the setup
 * list again, so the screen redraws with the current status.
 */
package unnamed;

import android.view.View;

/**
 * 안내 메세지 확인 후 재조회 리스너 클래스
 */

class ErrorRetryListener implements View.OnClickListener {
	
	final SimpleSetupReceiveFragment2 fragment;
	
	ErrorRetryListener(SimpleSetupReceiveFragment2 fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
    											
		fragment.dialog.dismiss();
		fragment.requestSetupList();
	}
	
}
