package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.service.GspopPaymentService;

/** The affiliate card read again: with a payment method chosen the fee route follows, else the payment stops. */
public class AffiliateCardInfoListener implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {
	private final GspopPaymentService service;

	public AffiliateCardInfoListener(GspopPaymentService service) {
		this.service = service;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		String payMethod = GspopPaymentService.accessMemberData(service).getPymMthdCd();
		if (payMethod != null && !payMethod.isEmpty()) {
			GspopPaymentService.accessRouteByFee(service);
		} else {
			service.stopSelf();
		}
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		service.stopSelf();
	}
}
