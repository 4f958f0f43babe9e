package appiron;

import android.os.Bundle;

import com.fenlera.service.AidlService;
import com.fenlera.svc.history.dto.PostpaidBillInterface;
import com.fenlera.svc.history.dto.PostpaidBillResultDTO;

/** The member's billing months: the latest one is asked for its bill. */
public class BillingDateListener implements PostpaidBillInterface.PostpaidBillInterfaceListener {
	private final AidlService service;
	private final Bundle result;
	private final int amount;

	public BillingDateListener(AidlService service, Bundle result, int amount) {
		this.service = service;
		this.result = result;
		this.amount = amount;
	}

	@Override
	public void OnReceivedPostpaidBillResult(String type, PostpaidBillResultDTO dto) {
		if (dto == null || dto.getBillDay() == null || dto.getBillDay().isEmpty()) {
			service.callback(13, 2, "", result);
			return;
		}
		AidlService.accessRequestBillingInfo3(service, dto.getBillDay().get(0).getBillMonth(), result, amount);
	}
}
