package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.nfc.fragment.NfcTransferBalanceReloadFragment;

/** Confirm button of the balance transfer's result dialog: closes it and leaves the transfer. */
public class ReloadDialogClickListener implements View.OnClickListener {
	private final NfcTransferBalanceReloadFragment fragment;

	public ReloadDialogClickListener(NfcTransferBalanceReloadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		TmoneyDialog dialog = NfcTransferBalanceReloadFragment.getDialog(fragment);
		if (dialog != null) {
			dialog.dismiss();
			NfcTransferBalanceReloadFragment.setDialog(fragment, null);
		}
		if (fragment.getActivity() != null) {
			fragment.getActivity().finish();
			fragment.getActivity().overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}
}
