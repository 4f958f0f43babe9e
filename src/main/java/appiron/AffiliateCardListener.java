package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/** The affiliate card was checked: the service is ready and the screen leads back to the menu; a failure shows its message. */
public class AffiliateCardListener implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {
	private final GspopTmoneyFeePaymentDialog activity;

	public AffiliateCardListener(GspopTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		if (GspopTmoneyFeePaymentDialog.getProgressDialog(activity) != null) {
			GspopTmoneyFeePaymentDialog.getProgressDialog(activity).dismiss();
		}
		GspopTmoneyFeePaymentDialog.callShowGoMenuDialog(activity);
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		if (GspopTmoneyFeePaymentDialog.getProgressDialog(activity) != null) {
			GspopTmoneyFeePaymentDialog.getProgressDialog(activity).dismiss();
		}
		GspopTmoneyFeePaymentDialog.callShowMessageDialog(activity, errorMsg);
	}
}
