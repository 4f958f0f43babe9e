package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/** Closes the message dialog. */
public class PointFeeMessageClickListener implements View.OnClickListener {
	private final GspopPointFeePaymentDialog activity;

	public PointFeeMessageClickListener(GspopPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopPointFeePaymentDialog.getDialog(activity) != null) {
			GspopPointFeePaymentDialog.getDialog(activity).dismiss();
			GspopPointFeePaymentDialog.setDialog(activity, null);
		}
	}
}
