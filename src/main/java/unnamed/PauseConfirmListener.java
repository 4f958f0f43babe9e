/*
 * Confirm button of the pause/resume dialog: closes the shared dialog and sends the toggled status
 * through requestToggleStatusChange ("1050" becomes "1030", any other code becomes "1050"). It
 * then asks the host SettingMainActivity to reset the fragment.
 */
package unnamed;

import android.view.View;

import com.fenlera.svc.settings.activity.SettingMainActivity;

/**
 * 일시 중단 <-> 진행 중 상태 변경 확정 리스너 클래스
 */

class PauseConfirmListener implements View.OnClickListener {
	
	final SimpleSetupReceiveFragment2 fragment;
	
	PauseConfirmListener(SimpleSetupReceiveFragment2 fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
    											
		fragment.dialog.dismiss();
		
		fragment.requestToggleStatusChange();
		
		SettingMainActivity activity = (SettingMainActivity) fragment.getActivity();			
		activity.fragmentReset();
	}
	
}
