package appiron;

import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.service.listener.OnTmoneyInAppPurchaseListener;

/** The card paid the order: the payment is registered with the server. */
public class InAppPurchaseCallback implements OnTmoneyInAppPurchaseListener {
	private final GspopPaymentInstance instance;
	private final String productId;
	private final String payMethodCode;
	private final String payPl;
	private final String appln;

	public InAppPurchaseCallback(GspopPaymentInstance instance, String productId, String payMethodCode, String payPl, String appln) {
		this.instance = instance;
		this.productId = productId;
		this.payMethodCode = payMethodCode;
		this.payPl = payPl;
		this.appln = appln;
	}

	@Override
	public void onTmoneyInAppPurchaseSuccess(String cardNO, String userCode, int balance, int transAmt, String purchaseInfo) {
		// the last slot is the login password, which a card purchase doesn't carry (as GspopPaymentInstance's other card path)
		GspopPaymentInstance.accessRegisterPayment(instance, productId, payMethodCode, payPl, purchaseInfo, appln, "");
	}

	@Override
	public void onTmoneyInAppPurchaseFail(int errorCode, String errorMessage) {
		GspopPaymentInstance.accessNotifyFail(instance, errorCode, errorMessage);
	}
}
