package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.service.GspopPromotionPaymentService;

/** The promotion payment's result goes to the service's handler: what 0 with the pay date, else the error. */
public class GspopPromotionPaymentListener implements GspopPaymentInstance.OnGspopPaymentListener {
	private final GspopPromotionPaymentService service;

	public GspopPromotionPaymentListener(GspopPromotionPaymentService service) {
		this.service = service;
	}

	@Override
	public void onGspopPaymentSuccess(String payDate) {
		service.handler.sendMessage(Message.obtain(service.handler, 0, payDate));
	}

	@Override
	public void onGspopPaymentFail(int errorCode, String errorMessage) {
		service.handler.sendMessage(Message.obtain(service.handler, errorCode == 0 ? -1 : errorCode, errorMessage));
	}
}
