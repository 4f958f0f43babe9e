package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/** The service is ready: the dialog and the payment screen close. */
public class GoMenuDialogListener implements View.OnClickListener {
	private final GspopTmoneyFeePaymentDialog activity;

	public GoMenuDialogListener(GspopTmoneyFeePaymentDialog activity) {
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
