package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dto.AffiliateCardInfoResult;

/** The last step of the affiliate join: the card read again (and saved) ends the join. */
public class CheckAffiliateCardCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {
	private final GspopJoinInstance instance;

	public CheckAffiliateCardCallback(GspopJoinInstance instance) {
		this.instance = instance;
	}

	/** A server error code as a number; one that isn't is -1. */
	static int toCode(String errorCode) {
		try {
			return Integer.parseInt(errorCode);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		GspopJoinInstance.accessNotifySuccess(instance);
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		GspopJoinInstance.accessNotifyFail(instance, toCode(errorCode), errorMsg);
	}
}
