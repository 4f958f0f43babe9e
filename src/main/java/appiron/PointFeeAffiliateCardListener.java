package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/** The affiliate card was checked: the service is ready; a failure shows its message. */
public class PointFeeAffiliateCardListener implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {
	private final GspopPointFeePaymentDialog activity;

	public PointFeeAffiliateCardListener(GspopPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		if (GspopPointFeePaymentDialog.getProgressDialog(activity) != null) {
			GspopPointFeePaymentDialog.getProgressDialog(activity).dismiss();
		}
		GspopPointFeePaymentDialog.triggerConfirmDialog(activity);
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		if (GspopPointFeePaymentDialog.getProgressDialog(activity) != null) {
			GspopPointFeePaymentDialog.getProgressDialog(activity).dismiss();
		}
		GspopPointFeePaymentDialog.triggerMessageDialog(activity, errorMsg);
	}
}
