package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinPointFeePaymentDialog;

/** Closes the error dialog. */
public class GspopPointFeeErrorListener implements View.OnClickListener {
	private final GspopServiceJoinPointFeePaymentDialog activity;

	public GspopPointFeeErrorListener(GspopServiceJoinPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopServiceJoinPointFeePaymentDialog.getDialog(activity) != null) {
			GspopServiceJoinPointFeePaymentDialog.getDialog(activity).dismiss();
			GspopServiceJoinPointFeePaymentDialog.setDialog(activity, null);
		}
	}
}
