package appiron;

import android.os.Message;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.svc.gspop.activity.GspopMainActivity;

/** The affiliate card check's result goes to the screen's handler. */
public class GspopMainAffiliateCheckListener implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {
	private final GspopMainActivity activity;

	public GspopMainAffiliateCheckListener(GspopMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		activity.handler.sendEmptyMessage(GspopMainHandler.CARD_CHECKED);
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		activity.handler.sendMessage(Message.obtain(activity.handler, GspopMainHandler.FAILED, errorMsg));
	}
}
