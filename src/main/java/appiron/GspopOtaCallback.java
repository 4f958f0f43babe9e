package appiron;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.service.listener.OnGspopOtaListener;

/** The card was written: the OTA result is registered with the server. */
public class GspopOtaCallback implements OnGspopOtaListener {
	private final GspopOtaInstance instance;

	public GspopOtaCallback(GspopOtaInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onGspopOtaSuccess() {
		GspopOtaInstance.accessRegisterOtaResult(instance);
	}

	@Override
	public void onGspopOtaFail(int errorCode, String errorMessage) {
		if (GspopOtaInstance.accessListener(instance) != null) {
			GspopOtaInstance.accessListener(instance).onGspopOtaFail(errorCode, errorMessage);
		}
	}
}
