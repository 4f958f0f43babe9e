package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/** The refund notice is read: the dialog and the payment screen close. */
public class RefundDialogListener implements View.OnClickListener {
	private final GspopTmoneyFeePaymentDialog activity;

	public RefundDialogListener(GspopTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopTmoneyFeePaymentDialog.getDialog(activity) != null) {
			GspopTmoneyFeePaymentDialog.getDialog(activity).dismiss();
			GspopTmoneyFeePaymentDialog.setDialog(activity, null);
		}
		activity.finish();
	}
}
