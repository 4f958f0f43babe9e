package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/** The service is ready: the dialog and the payment screen close. */
public class PointFeeConfirmClickListener implements View.OnClickListener {
	private final GspopPointFeePaymentDialog activity;

	public PointFeeConfirmClickListener(GspopPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopPointFeePaymentDialog.getDialog(activity) != null) {
			GspopPointFeePaymentDialog.getDialog(activity).dismiss();
			GspopPointFeePaymentDialog.setDialog(activity, null);
		}
		activity.finish();
	}
}
