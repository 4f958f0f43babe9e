package appiron;

import android.support.v4.app.Fragment;

import com.fenlera.svc.history.fragment.HistoryTransFragment;
import unnamed.HistoryRealTimeFragment;

/** The transaction history's tabs. */
public class TransTabListener extends HistoryTabListener {
	private final HistoryTransFragment fragment;

	public TransTabListener(HistoryTransFragment fragment) {
		super(fragment);
		this.fragment = fragment;
	}

	@Override
	protected int getSelectedTabId() {
		return HistoryTransFragment.getSelectedTabId(fragment);
	}

	@Override
	protected void setSelectedTabId(int tabId) {
		HistoryTransFragment.setSelectedTabId(fragment, tabId);
	}

	@Override
	protected Fragment newRealTimeFragment() {
		return HistoryRealTimeFragment.newInstance8();
	}
}
