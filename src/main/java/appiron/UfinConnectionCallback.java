package appiron;

import com.fenlera.service.AidlService;
import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;

/** The KT USIM library is bound: its handle is taken and the transit card activated, answered on resultHandler. */
public class UfinConnectionCallback implements UFinConnection {
	private final AidlService service;

	public UfinConnectionCallback(AidlService service) {
		this.service = service;
	}

	@Override
	public void onServiceConnected() {
		AidlService.accessSetUsimLibReady(service, true);
		UsimLib usimLib = AidlService.accessUsimLib(service);
		long rc = usimLib.UFIN_GetHandle(AidlService.accessKeyBuffer(service), AidlService.accessKeyLengthHolder(service));
		if (rc != 0) {
			AidlService.accessPostMessage(service, 1, Long.toString(rc));
			return;
		}
		usimLib.UFIN_RequestActivateTransport(AidlService.accessKeyBuffer(service), "", "", service.resultHandler);
	}

	// Lost before it was ever ready (the library couldn't be bound): the enable request is answered as failed.
	@Override
	public void onServiceDisconnected() {
		if (!AidlService.accessUsimLibReady(service)) {
			AidlService.accessPostMessage(service, 1, "");
		}
		AidlService.accessSetUsimLibReady(service, false);
	}
}
