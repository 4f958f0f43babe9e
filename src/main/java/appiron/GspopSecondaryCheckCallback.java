package appiron;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.service.listener.OnGspopCheckListener;

/** The card is checked before the affiliate card is changed or removed: a readable card goes on to the OTA. */
public class GspopSecondaryCheckCallback implements OnGspopCheckListener {
	private final GspopOtaInstance instance;

	public GspopSecondaryCheckCallback(GspopOtaInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onGspopCheckSuccess(String cardNO, String userCode, String checkCode, String checkMessage) {
		GspopOtaInstance.accessRequestGspopOta(instance);
	}

	@Override
	public void onGspopCheckFail(int errorCode, String errorMessage) {
		if (GspopOtaInstance.accessListener(instance) != null) {
			GspopOtaInstance.accessListener(instance).onGspopOtaFail(errorCode, errorMessage);
		}
	}
}
