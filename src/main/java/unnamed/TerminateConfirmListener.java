/*
 * Confirm button of the terminate dialog: closes the shared dialog and sends a status change with
 * pendingStatusCode ("1090", set by showTerminateConfirmDialog). It then asks the host
 * SettingMainActivity, which the cast requires, to reset the fragment.
 */
package unnamed;

import android.view.View;

import com.fenlera.svc.settings.activity.SettingMainActivity;

/**
 * 해지 확정 리스너 클래스
 */

class TerminateConfirmListener implements View.OnClickListener {
	
	final SimpleSetupReceiveFragment2 fragment;
	
	TerminateConfirmListener(SimpleSetupReceiveFragment2 fragment)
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
