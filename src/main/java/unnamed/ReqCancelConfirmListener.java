/*
 * Confirm button of the request-cancel dialog: closes the shared dialog and sends a status change
 * with pendingStatusCode ("1020", set by showReqCancelDialog). It then asks the host
 * SettingMainActivity, which the cast requires, to reset the fragment.
 */
package unnamed;

import android.view.View;

import com.fenlera.svc.settings.activity.SettingMainActivity;

/**
 * 요청 취소 확정 리스너 클래스
 */

class ReqCancelConfirmListener implements View.OnClickListener {
	
	final SimpleSetupReceiveFragment2 fragment;
	
	ReqCancelConfirmListener(SimpleSetupReceiveFragment2 fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
    											
		fragment.dialog.dismiss();
		fragment.requestStatusChange(fragment.pendingStatusCode);
		
		SettingMainActivity activity = (SettingMainActivity) fragment.getActivity();			
		activity.fragmentReset();
	}
	
}
