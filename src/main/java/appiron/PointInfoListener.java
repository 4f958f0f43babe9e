package appiron;

import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.PointResult;
import com.fenlera.service.GspopPaymentService;

/** The member's points are known: the point fee dialog is shown; without them the payment stops. */
public class PointInfoListener implements PointInterface.OnPointInterfaceListener {
	private final GspopPaymentService service;

	public PointInfoListener(GspopPaymentService service) {
		this.service = service;
	}

	@Override
	public void onReceivedPointResult(PointResult pointResult) {
		GspopPaymentService.accessShowPointFeeDialog(service);
	}

	@Override
	public void onReceivedPointError(String errCode, String message, String command) {
		service.stopSelf();
	}
}
