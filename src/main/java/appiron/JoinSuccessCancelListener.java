package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/** The fee payment screen's "yes" button: the dialog closes, the store's confirm page opens and the screen closes. */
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
		GspopServiceJoinTmoneyFeePaymentDialog.callOpenConfirmUrl(activity);
		activity.finish();
	}
}
