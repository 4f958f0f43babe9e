package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.history.fragment.HistoryRealTimeFragment;

/** Message 0 renders the purse list read from the card; any other shows its message with cancel and retry. */
public class RealTimePurseHandler extends Handler {
	private final HistoryRealTimeFragment fragment;

	public RealTimePurseHandler(HistoryRealTimeFragment fragment) {
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// Success and failure both end the request that onTabClickOn began, as unnamed.HistoryRealTimeFragment does.
		if (msg.what == 0) {
			HistoryRealTimeFragment.renderPurseListFor(fragment, HistoryRealTimeFragment.getPurseList(fragment));
		} else {
			HistoryRealTimeFragment.getProgressDialog(fragment).dismiss();
		}
		if (HistoryRealTimeFragment.getTabClickListener(fragment) != null) {
			HistoryRealTimeFragment.getTabClickListener(fragment).onTabClickOff();
		}
		if (msg.what == 0) {
			return;
		}
		if (fragment.getActivity() == null) {
			return;
		}
		String message = msg.obj == null || "".equals(msg.obj) ? fragment.getString(R.string.msg_err_network_server_failure_callcenter) : String.valueOf(msg.obj);
		TmoneyDialog dialog = new TmoneyDialog(fragment.getActivity(), message, HistoryRealTimeFragment.getRefreshListener(fragment),
				HistoryRealTimeFragment.getRetryListener(fragment), fragment.getString(R.string.btn_cancel), fragment.getString(R.string.btn_retry));
		dialog.setCanceledOnTouchOutside(false);
		HistoryRealTimeFragment.setDialog(fragment, dialog).show();
	}
}
