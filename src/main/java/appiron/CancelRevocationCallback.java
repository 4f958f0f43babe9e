package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/** The card was revoked, its revocation cancelled or its payment method changed: the state is read again; a failure shows its code and message. */
public class CancelRevocationCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {
	private final GspopServiceDetailActivity activity;

	public CancelRevocationCallback(GspopServiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		GspopServiceDetailActivity.checkAffiliateCard(activity, true);
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		if (GspopServiceDetailActivity.getProgressDialog(activity) != null) {
			GspopServiceDetailActivity.getProgressDialog(activity).dismiss();
		}
		GspopServiceDetailActivity.showErrorDialog(activity, CheckAffiliateCardCallback.toCode(errorCode), errorMsg);
	}
}
