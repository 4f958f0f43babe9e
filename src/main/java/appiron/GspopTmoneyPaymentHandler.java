package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.service.GspopTmoneyFeePaymentService;

/** A failed fee payment is tried again from the card read, three times at most; then the failure is the result. */
public class GspopTmoneyPaymentHandler extends Handler {
	private final GspopTmoneyFeePaymentService service;

	public GspopTmoneyPaymentHandler(GspopTmoneyFeePaymentService service) {
		super(Looper.getMainLooper());
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		if (!GspopTmoneyFeePaymentService.accessRetry(service)) {
			service.resultHandler.sendMessage(Message.obtain(service.resultHandler, msg.what == 0 ? -1 : msg.what, msg.obj));
		}
	}
}
