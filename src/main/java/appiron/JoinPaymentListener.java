package appiron;

import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.content.instance.GspopPaymentInstance;

/** The affiliate product is paid: the card is written by OTA. */
public class JoinPaymentListener implements GspopPaymentInstance.OnGspopPaymentListener {
	private final GspopJoinInstance instance;
	private final String productId;

	public JoinPaymentListener(GspopJoinInstance instance, String productId) {
		this.instance = instance;
		this.productId = productId;
	}

	@Override
	public void onGspopPaymentSuccess(String payDate) {
		GspopJoinInstance.accessStartOta(instance, productId, GspopJoinInstance.accessMemberData(instance).getAfltCardNo());
	}

	@Override
	public void onGspopPaymentFail(int errorCode, String errorMessage) {
		GspopJoinInstance.accessNotifyFail(instance, errorCode, errorMessage);
	}
}
