package unnamed;

import android.view.View;

/**
 * 일시 중단 <-> 진행 중 상태 변경 취소 리스너 클래스
 */

class PauseCancelListener implements View.OnClickListener {
	
	final SimpleSetupReceiveFragment2 fragment;
	
	PauseCancelListener(SimpleSetupReceiveFragment2 fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
    											
		fragment.dialog.dismiss();
		// Cleared so a later result is not read as this abandoned change.
		fragment.pendingStatusCode = null;
	}
	
}
