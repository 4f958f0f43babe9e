package appiron;

import android.os.Bundle;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.service.AidlService;

/**
 * Off the main thread: a join first registers the member again; then the member record is read and
 * the postpaid limit check goes on, on this thread too, as its unload and platform requests block.
 */
public class PostpaidCheckRunnable implements Runnable {
	private final AidlService service;
	private final boolean isJoin;
	private final Bundle result;
	private final LiveCheckStepInstance.PartnerType partnerType;

	public PostpaidCheckRunnable(AidlService service, boolean isJoin, Bundle result, LiveCheckStepInstance.PartnerType partnerType) {
		this.service = service;
		this.isJoin = isJoin;
		this.result = result;
		this.partnerType = partnerType;
	}

	@Override
	public void run() {
		// Answered under the request code checkPostpaidLimit uses: 12 for the auto-load unregistration, else 13.
		int requestCode = partnerType == LiveCheckStepInstance.PartnerType.UNREG_AUTO_LOAD ? 12 : 13;
		if (isJoin) {
			String code = AidlService.accessRequestJoinAndRefresh(service, result);
			if (!"00".equals(code)) {
				service.callback(requestCode, 2, code, null);
				return;
			}
		}
		if (!service.requestB0(requestCode)) {
			return;
		}
		AidlService.accessCheckPostpaidLimit(service, result, result.getInt("BALANCE"), partnerType);
	}
}
