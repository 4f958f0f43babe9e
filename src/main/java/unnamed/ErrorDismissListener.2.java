package unnamed;

import android.view.View;

/**
 * 에러 발생 경우 Dismiss 리스너 클래스
 */

class ErrorDismissListener implements View.OnClickListener {
	
	final SimpleSetupReceiveFragment2 fragment;
	
	ErrorDismissListener(SimpleSetupReceiveFragment2 fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
    											
		// Only closes the dialog; unlike the message dialog, no reload follows.
		fragment.dialog.dismiss();
	}
	
}
