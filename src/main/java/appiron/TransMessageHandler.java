package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.history.fragment.HistoryTransFragment;

/** Message 0 renders the list read from the card; any other shows its message with cancel and retry. */
public class TransMessageHandler extends Handler {
	private final HistoryTransFragment fragment;

	public TransMessageHandler(HistoryTransFragment fragment) {
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			HistoryTransFragment.renderTransListFor(fragment, HistoryTransFragment.getTransList(fragment));
			return;
		}
		HistoryTransFragment.getProgressDialog(fragment).dismiss();
		if (HistoryTransFragment.getTabClickListener(fragment) != null) {
			HistoryTransFragment.getTabClickListener(fragment).onTabClickOff();
		}
		if (fragment.getActivity() == null) {
			return;
		}
		String message = msg.obj == null || "".equals(msg.obj) ? fragment.getString(R.string.msg_err_network_server_failure_callcenter) : String.valueOf(msg.obj);
		TmoneyDialog dialog = new TmoneyDialog(fragment.getActivity(), message, HistoryTransFragment.getEmptyListener(fragment),
				HistoryTransFragment.getRetryListener(fragment), fragment.getString(R.string.btn_cancel), fragment.getString(R.string.btn_retry));
		dialog.setCanceledOnTouchOutside(false);
		HistoryTransFragment.setDialog(fragment, dialog).show();
	}
}
