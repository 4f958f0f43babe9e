package appiron;

import android.view.View;

import com.fenlera.svc.history.fragment.HistoryRealTimeFragment;

/** Retry in the error dialog asks the card for its purse list again. */
public class RealTimeRetryListener implements View.OnClickListener {
	private final HistoryRealTimeFragment fragment;

	public RealTimeRetryListener(HistoryRealTimeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (HistoryRealTimeFragment.getDialog(fragment) != null) {
			HistoryRealTimeFragment.getDialog(fragment).dismiss();
			HistoryRealTimeFragment.setDialog(fragment, null);
		}
		if (HistoryRealTimeFragment.getTabClickListener(fragment) != null) {
			HistoryRealTimeFragment.getTabClickListener(fragment).onTabClickOn();
		}
		HistoryRealTimeFragment.getProgressDialog(fragment).setCancelable(false);
		HistoryRealTimeFragment.getProgressDialog(fragment).show();
		HistoryRealTimeFragment.getTmoney(fragment).purseList(fragment);
	}
}
