package appiron;

import android.view.View;

import com.fenlera.svc.history.fragment.HistoryRealTimeFragment;

/** Cancel in the error dialog leaves the empty layout showing, so its button can ask again. */
public class RealTimeRefreshListener implements View.OnClickListener {
	private final HistoryRealTimeFragment fragment;

	public RealTimeRefreshListener(HistoryRealTimeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		HistoryRealTimeFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
		if (HistoryRealTimeFragment.getDialog(fragment) != null) {
			HistoryRealTimeFragment.getDialog(fragment).dismiss();
			HistoryRealTimeFragment.setDialog(fragment, null);
		}
	}
}
