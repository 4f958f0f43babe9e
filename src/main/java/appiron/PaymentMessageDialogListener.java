package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/** Closes the message dialog. */
public class PaymentMessageDialogListener implements View.OnClickListener {
	private final GspopTmoneyFeePaymentDialog activity;

	public PaymentMessageDialogListener(GspopTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopTmoneyFeePaymentDialog.getDialog(activity) != null) {
			GspopTmoneyFeePaymentDialog.getDialog(activity).dismiss();
			GspopTmoneyFeePaymentDialog.setDialog(activity, null);
		}
	}
}
