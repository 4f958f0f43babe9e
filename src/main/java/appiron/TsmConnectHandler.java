package appiron;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.service.AidlService;

/** Moves the TSM request to its next phase and starts the OTA of the requested card on the looper's thread. */
public class TsmConnectHandler extends Handler {
	private final AidlService service;
	private final Bundle requestBundle;
	private final int nextPhase;

	public TsmConnectHandler(AidlService service, Looper looper, Bundle requestBundle, int nextPhase) {
		super(looper);
		this.service = service;
		this.requestBundle = requestBundle;
		this.nextPhase = nextPhase;
	}

	@Override
	public void handleMessage(Message msg) {
		AidlService.accessSetRequestStep(service, nextPhase);
		AidlService.accessRequestOtaCert(service, requestBundle.getString("AUTH_CODE"),
				requestBundle.getString("TOTAL_COUNT"), requestBundle.getString("SEQ"));
	}
}
