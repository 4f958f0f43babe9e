package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dto.AffiliateCardInfoResult;

/** The affiliate product is joined: its first payment follows. */
public class JoinAffiliateCardCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {
	private final GspopJoinInstance instance;
	private final String payMethodCode;
	private final String iapPrice;

	public JoinAffiliateCardCallback(GspopJoinInstance instance, String payMethodCode, String iapPrice) {
		this.instance = instance;
		this.payMethodCode = payMethodCode;
		this.iapPrice = iapPrice;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		GspopJoinInstance.accessStartPayment(instance, GspopJoinInstance.accessMemberData(instance).getAfltProductId(), payMethodCode, iapPrice);
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		GspopJoinInstance.accessNotifyFail(instance, CheckAffiliateCardCallback.toCode(errorCode), errorMsg);
	}
}
