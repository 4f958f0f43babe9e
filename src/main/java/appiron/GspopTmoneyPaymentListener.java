package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.service.GspopTmoneyFeePaymentService;

/** The fee payment's result: success goes to the result handler, a failure to the payment handler (which may retry). */
public class GspopTmoneyPaymentListener implements GspopPaymentInstance.OnGspopPaymentListener {
	private final GspopTmoneyFeePaymentService service;

	public GspopTmoneyPaymentListener(GspopTmoneyFeePaymentService service) {
		this.service = service;
	}

	@Override
	public void onGspopPaymentSuccess(String payDate) {
		service.resultHandler.sendMessage(Message.obtain(service.resultHandler, 0, payDate));
	}

	@Override
	public void onGspopPaymentFail(int errorCode, String errorMessage) {
		service.paymentHandler.sendMessage(Message.obtain(service.paymentHandler, errorCode, errorMessage));
	}
}
