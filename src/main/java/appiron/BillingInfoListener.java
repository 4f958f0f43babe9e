package appiron;

import android.os.Bundle;

import com.fenlera.service.AidlService;
import com.fenlera.svc.history.dto.PostpaidBillInfoDTO;
import com.fenlera.svc.history.dto.PostpaidBillInterface;
import com.fenlera.svc.history.dto.PostpaidBillResultDTO;

/** The month's bill answers the request with its sums. */
public class BillingInfoListener implements PostpaidBillInterface.PostpaidBillInterfaceListener {
	private final AidlService service;
	private final Bundle result;

	public BillingInfoListener(AidlService service, Bundle result) {
		this.service = service;
		this.result = result;
	}

	@Override
	public void OnReceivedPostpaidBillResult(String type, PostpaidBillResultDTO dto) {
		PostpaidBillInfoDTO info = dto == null ? null : dto.getBillInfo();
		if (info == null) {
			service.callback(13, 2, "", result);
			return;
		}
		result.putString("AMOUNT", info.getAllSum());
		result.putString("CANCEL_AMOUNT", info.getCancelSum());
		result.putString("POINT_AMOUNT", info.getPointSum());
		service.callback(13, 0, "", result);
	}
}
