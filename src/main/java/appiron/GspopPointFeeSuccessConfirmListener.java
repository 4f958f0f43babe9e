package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinPointFeePaymentDialog;

/** The membership is confirmed now: the dialog closes, the store's confirm page opens and the screen closes. */
public class GspopPointFeeSuccessConfirmListener implements View.OnClickListener {
	private final GspopServiceJoinPointFeePaymentDialog activity;

	public GspopPointFeeSuccessConfirmListener(GspopServiceJoinPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopServiceJoinPointFeePaymentDialog.getDialog(activity) != null) {
			GspopServiceJoinPointFeePaymentDialog.getDialog(activity).dismiss();
			GspopServiceJoinPointFeePaymentDialog.setDialog(activity, null);
		}
		GspopServiceJoinPointFeePaymentDialog.callOpenMemberConfirmPage(activity);
		activity.finish();
	}
}
