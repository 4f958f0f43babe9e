package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopJoinActivity;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/**
 * On the join screen (its "yes" button) the membership is confirmed now: the dialog closes, the store's confirm page
 * opens and the screen closes. The fee payment screen puts it on its "next" button: the dialog and the screen close.
 */
public class JoinSuccessConfirmListener implements View.OnClickListener {
	private GspopJoinActivity joinActivity;
	private GspopServiceJoinTmoneyFeePaymentDialog paymentDialog;

	public JoinSuccessConfirmListener(GspopJoinActivity activity) {
		this.joinActivity = activity;
	}

	public JoinSuccessConfirmListener(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		this.paymentDialog = activity;
	}

	@Override
	public void onClick(View v) {
		if (joinActivity != null) {
			if (GspopJoinActivity.getDialog(joinActivity) != null) {
				GspopJoinActivity.getDialog(joinActivity).dismiss();
				GspopJoinActivity.setDialog(joinActivity, null);
			}
			GspopJoinActivity.openConfirmPage(joinActivity);
			joinActivity.finish();
		} else {
			if (GspopServiceJoinTmoneyFeePaymentDialog.getDialog(paymentDialog) != null) {
				GspopServiceJoinTmoneyFeePaymentDialog.getDialog(paymentDialog).dismiss();
				GspopServiceJoinTmoneyFeePaymentDialog.setDialog(paymentDialog, null);
			}
			paymentDialog.finish();
		}
	}
}
