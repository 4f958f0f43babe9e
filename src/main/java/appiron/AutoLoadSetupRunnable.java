package appiron;

import android.os.Bundle;

import com.fenlera.service.AidlService;

/** Off the main thread: registers the partner's card for automatic load and answers the request. */
public class AutoLoadSetupRunnable implements Runnable {
	private final AidlService service;
	private final Bundle result;

	public AutoLoadSetupRunnable(AidlService service, Bundle result) {
		this.service = service;
		this.result = result;
	}

	@Override
	public void run() {
		Bundle register = AidlService.accessMakeRegisterBundle(service, result.getString("CARD_STATUS"),
				AidlService.accessRegisterId(service));
		AidlService.accessRegisterCard(service, register, 13);
	}
}
