package appiron;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenlera.R;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.history.fragment.HistoryTransFragment;
import unnamed.HistoryRealTimeFragment;
import unnamed.HistoryReceiptFragment;
import com.fenlera.svc.history.fragment.HistoryMonthFragment;

/** A history tab opens its fragment in HistoryMainActivity; the selected tab does nothing, and a refused switch keeps the old one. */
public class TransTabListener implements View.OnClickListener {
	private final HistoryTransFragment fragment;

	public TransTabListener(HistoryTransFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (HistoryTransFragment.getSelectedTabId(fragment) == v.getId()) {
			return;
		}
		try {
			HistoryMainActivity activity = (HistoryMainActivity) fragment.getActivity();
			Fragment next = null;
			if (v.getId() == R.id.btn_realtime) {
				next = HistoryRealTimeFragment.newInstance8();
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
				HistoryTransFragment.setSelectedTabId(fragment, v.getId());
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
