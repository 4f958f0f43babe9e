package appiron;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenlera.R;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.history.fragment.HistoryTransFragment;
import unnamed.HistoryReceiptFragment;
import com.fenlera.svc.history.fragment.HistoryMonthFragment;

/** A history tab opens its fragment in HistoryMainActivity; the selected tab does nothing, and a refused switch keeps the old one. */
public abstract class HistoryTabListener implements View.OnClickListener {
	private final Fragment fragment;

	protected HistoryTabListener(Fragment fragment) {
		this.fragment = fragment;
	}

	protected abstract int getSelectedTabId();

	protected abstract void setSelectedTabId(int tabId);

	protected abstract Fragment newRealTimeFragment();

	@Override
	public void onClick(View v) {
		if (getSelectedTabId() == v.getId()) {
			return;
		}
		try {
			HistoryMainActivity activity = (HistoryMainActivity) fragment.getActivity();
			Fragment next = null;
			if (v.getId() == R.id.btn_realtime) {
				next = newRealTimeFragment();
			} else if (v.getId() == R.id.btn_trans) {
				next = HistoryTransFragment.newInstance();
			} else if (v.getId() == R.id.btn_month) {
				next = HistoryMonthFragment.newInstance(0);
			} else if (v.getId() == R.id.btn_charge) {
				if (TmoneyData.getInstance(activity.getApplicationContext()).isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POST_PAID)) {
					next = HistoryReceiptFragment.newInstance(1);
				} else {
					next = HistoryMonthFragment.newInstance(1);
				}
			}
			if (next != null && activity.switchContent(next)) {
				setSelectedTabId(v.getId());
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// rethrows checked exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
