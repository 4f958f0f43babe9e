package appiron;

import android.support.v4.app.Fragment;

import com.fenlera.svc.history.fragment.HistoryRealTimeFragment;

/** The real-time history's tabs. */
public class RealTimeTabButtonListener extends HistoryTabListener {
	private final HistoryRealTimeFragment fragment;

	public RealTimeTabButtonListener(HistoryRealTimeFragment fragment) {
		super(fragment);
		this.fragment = fragment;
	}

	@Override
	protected int getSelectedTabId() {
		return HistoryRealTimeFragment.getSelectedTabId(fragment);
	}

	@Override
	protected void setSelectedTabId(int tabId) {
		HistoryRealTimeFragment.setSelectedTabId(fragment, tabId);
	}

	@Override
	protected Fragment newRealTimeFragment() {
		return HistoryRealTimeFragment.newInstance();
	}
}
