package appiron;

import android.view.View;

import com.fenlera.svc.history.fragment.HistoryAverageGraphFragment;

/** The retry button of the graph's network error dialog: closes the dialog and asks for the graph again. */
public class RetryClickListener implements View.OnClickListener {
	private final HistoryAverageGraphFragment fragment;

	public RetryClickListener(HistoryAverageGraphFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (HistoryAverageGraphFragment.getErrorDialog(fragment) != null) {
			HistoryAverageGraphFragment.getErrorDialog(fragment).dismiss();
			HistoryAverageGraphFragment.setErrorDialog(fragment, null);
		}
		if (HistoryAverageGraphFragment.getTabClickListener(fragment) != null) {
			HistoryAverageGraphFragment.getTabClickListener(fragment).onTabClickOn();
		}
		HistoryAverageGraphFragment.getProgressDialog(fragment).setCancelable(false);
		HistoryAverageGraphFragment.getProgressDialog(fragment).show();
		HistoryAverageGraphFragment.refreshFragment(fragment);
	}
}
