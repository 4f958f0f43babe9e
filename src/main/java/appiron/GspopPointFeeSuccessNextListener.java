package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinPointFeePaymentDialog;

/** The membership is confirmed later: the dialog and the screen close. */
public class GspopPointFeeSuccessNextListener implements View.OnClickListener {
	private final GspopServiceJoinPointFeePaymentDialog activity;

	public GspopPointFeeSuccessNextListener(GspopServiceJoinPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopServiceJoinPointFeePaymentDialog.getDialog(activity) != null) {
			GspopServiceJoinPointFeePaymentDialog.getDialog(activity).dismiss();
			GspopServiceJoinPointFeePaymentDialog.setDialog(activity, null);
		}
		activity.finish();
	}
}
