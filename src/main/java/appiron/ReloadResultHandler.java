package appiron;

import android.os.Handler;
import android.os.Message;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.svc.nfc.fragment.NfcTransferBalanceReloadFragment;
import com.fenlera.svc.nfc.fragment.NfcTransferCompleteFragment;

/**
 * Results of the balance transfer: 0 is a completed load, which opens the completion page with
 * the amount moved and the new balance; any other code shows its message in a dialog.
 */
public class ReloadResultHandler extends Handler {
	private final NfcTransferBalanceReloadFragment fragment;

	public ReloadResultHandler(NfcTransferBalanceReloadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		TmoneyProgressDialog progressDialog = NfcTransferBalanceReloadFragment.getProgressDialog(fragment);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (msg.what == 0) {
			// the load hands the balance before it (kept as loadedAmount) and after it; the amount moved is useAmount
			NfcTransferBalanceReloadFragment.getHostActivity(fragment).replace(NfcTransferCompleteFragment.newInstance(
					NfcTransferBalanceReloadFragment.getLoadedAmount(fragment),
					NfcTransferBalanceReloadFragment.getUseAmount(fragment),
					NfcTransferBalanceReloadFragment.getLoadedBalance(fragment)));
			return;
		}
		TmoneyDialog dialog = NfcTransferBalanceReloadFragment.getDialog(fragment);
		if (dialog != null) {
			dialog.dismiss();
		}
		// the balance read (what 10) gives no message of its own: the code's text, as HistoryRealTimeFragment shows it
		String message = msg.obj == null || "".equals(msg.obj) ? TmoneyServiceMsg.getMsg(fragment.getActivity(), msg.what) : String.valueOf(msg.obj);
		dialog = new TmoneyDialog(fragment.getActivity(), message,
				NfcTransferBalanceReloadFragment.getDialogClickListener(fragment), fragment.getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		NfcTransferBalanceReloadFragment.setDialog(fragment, dialog).show();
	}
}
