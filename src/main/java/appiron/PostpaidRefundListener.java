package appiron;

import com.fenlera.service.BLRefundService;
import com.fenlera.service.listener.OnTmoneyRefundListener;

/** The postpaid refund is done: its balance is acknowledged; the service stops either way. */
public class PostpaidRefundListener implements OnTmoneyRefundListener {
	private final BLRefundService service;

	public PostpaidRefundListener(BLRefundService service) {
		this.service = service;
	}

	@Override
	public void onTmoneyRefundSuccess(String cardNO, String userCode, int balance) {
		BLRefundService.accessStartAckService(service, String.valueOf(balance));
		service.stopSelf();
	}

	@Override
	public void onTmoneyRefundFail(int errorCode, String errorMessage) {
		service.stopSelf();
	}
}
