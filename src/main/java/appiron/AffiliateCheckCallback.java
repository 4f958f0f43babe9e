package appiron;

import android.widget.Toast;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/** The affiliate card was read again: the screen shows its state, with the server's message when a change was just made; a failure shows its code and message. */
public class AffiliateCheckCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {
	private final GspopServiceDetailActivity activity;
	private final boolean showDonePopup;

	public AffiliateCheckCallback(GspopServiceDetailActivity activity, boolean showDonePopup) {
		this.activity = activity;
		this.showDonePopup = showDonePopup;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		if (GspopServiceDetailActivity.getProgressDialog(activity) != null) {
			GspopServiceDetailActivity.getProgressDialog(activity).dismiss();
		}
		GspopServiceDetailActivity.refreshViews(activity);
		if (showDonePopup && result.getResultMessage() != null && !result.getResultMessage().isEmpty()) {
			Toast.makeText(activity, result.getResultMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		if (GspopServiceDetailActivity.getProgressDialog(activity) != null) {
			GspopServiceDetailActivity.getProgressDialog(activity).dismiss();
		}
		GspopServiceDetailActivity.showErrorDialog(activity, CheckAffiliateCardCallback.toCode(errorCode), errorMsg);
	}
}
