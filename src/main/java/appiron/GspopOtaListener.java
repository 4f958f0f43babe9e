package appiron;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.service.GspopRevocationService;
import com.soldarix.log.LogHelper;

/** The removal of the affiliate postpaid card is done (or failed): the service stops. */
public class GspopOtaListener implements GspopOtaInstance.OnGspopOtaListener {
	private final GspopRevocationService service;

	public GspopOtaListener(GspopRevocationService service) {
		this.service = service;
	}

	@Override
	public void onGspopOtaSuccess() {
		service.stopSelf();
	}

	@Override
	public void onGspopOtaFail(int errorCode, String errorMessage) {
		LogHelper.e(GspopRevocationService.class.getSimpleName(), errorCode + " " + errorMessage);
		service.stopSelf();
	}
}
