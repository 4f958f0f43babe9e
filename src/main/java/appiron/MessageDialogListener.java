package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/** Closes the message dialog. */
public class MessageDialogListener implements View.OnClickListener {
	private final GspopServiceJoinTmoneyFeePaymentDialog activity;

	public MessageDialogListener(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopServiceJoinTmoneyFeePaymentDialog.getDialog(activity) != null) {
			GspopServiceJoinTmoneyFeePaymentDialog.getDialog(activity).dismiss();
			GspopServiceJoinTmoneyFeePaymentDialog.setDialog(activity, null);
		}
	}
}
