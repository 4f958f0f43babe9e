package appiron;

import android.view.View;

import com.fenlera.svc.history.fragment.HistoryAverageGraphFragment;

/** The cancel button of the graph's network error dialog: closes the dialog. */
public class CallCenterClickListener implements View.OnClickListener {
	private final HistoryAverageGraphFragment fragment;

	public CallCenterClickListener(HistoryAverageGraphFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (HistoryAverageGraphFragment.getErrorDialog(fragment) != null) {
			HistoryAverageGraphFragment.getErrorDialog(fragment).dismiss();
			HistoryAverageGraphFragment.setErrorDialog(fragment, null);
		}
	}
}
