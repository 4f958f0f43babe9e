package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/** The membership is confirmed later: the dialog and the screen close. */
public class JoinSuccessCancelListener implements View.OnClickListener {
	private final GspopServiceJoinTmoneyFeePaymentDialog activity;

	public JoinSuccessCancelListener(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopServiceJoinTmoneyFeePaymentDialog.getDialog(activity) != null) {
			GspopServiceJoinTmoneyFeePaymentDialog.getDialog(activity).dismiss();
			GspopServiceJoinTmoneyFeePaymentDialog.setDialog(activity, null);
		}
		activity.finish();
	}
}
