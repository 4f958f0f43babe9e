/*
 * Confirm button of the accept dialog: closes the shared dialog and sends a status change with
 * pendingStatusCode ("1030", set by showAcceptDialog). It then casts the host activity to
 * SettingMainActivity, which it must be, and asks it to reload the fragment.
 */
package unnamed;

import android.view.View;

import com.fenlera.svc.settings.activity.SettingMainActivity;

/**
 * 승인 확정 리스너 클래스
 */

class AcceptConfirmListener implements View.OnClickListener {
	
	final SimpleSetupReceiveFragment2 fragment;
	
	AcceptConfirmListener(SimpleSetupReceiveFragment2 fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
    											
		fragment.dialog.dismiss();
		fragment.requestStatusChange(fragment.pendingStatusCode);
		
		SettingMainActivity activity = (SettingMainActivity) fragment.getActivity();			
		activity.fragmentReload();
	}
	
}
