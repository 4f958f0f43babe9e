package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.dto.AffiliateCardInfoResult;

/** The server registered the payment: it is done, on the date the server gives. */
public class PaymentRegisterCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {
	private final GspopPaymentInstance instance;

	public PaymentRegisterCallback(GspopPaymentInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		GspopPaymentInstance.accessNotifySuccess(instance, result.getResultData() == null ? "" : result.getResultData().getReqDh());
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		GspopPaymentInstance.accessNotifyFail(instance, CheckAffiliateCardCallback.toCode(errorCode), errorMsg);
	}
}
