/*
 * Confirm button of the reject dialog: closes the shared dialog and sends a status change with
 * pendingStatusCode ("1040", set by showRejectDialog). It then asks the host SettingMainActivity,
 * which the cast requires, to reset the fragment.
 */
package unnamed;

import android.view.View;

import com.fenlera.svc.settings.activity.SettingMainActivity;

/**
 * 거부 확정 리스너 클래스
 */

class RejectConfirmListener implements View.OnClickListener {
	
	final SimpleSetupReceiveFragment2 fragment;
	
	RejectConfirmListener(SimpleSetupReceiveFragment2 fragment)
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
