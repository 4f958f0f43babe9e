package appiron;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.service.listener.OnGspopCheckListener;

/** The card is checked before the affiliate card is issued: only a free card ("00") goes on to the OTA. */
public class GspopPrimaryCheckCallback implements OnGspopCheckListener {
	private final GspopOtaInstance instance;

	public GspopPrimaryCheckCallback(GspopOtaInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onGspopCheckSuccess(String cardNO, String userCode, String checkCode, String checkMessage) {
		if ("00".equals(checkCode)) {
			GspopOtaInstance.accessRequestGspopOta(instance);
		} else if (GspopOtaInstance.accessListener(instance) != null) {
			GspopOtaInstance.accessListener(instance).onGspopOtaFail(-1, checkMessage);
		}
	}

	@Override
	public void onGspopCheckFail(int errorCode, String errorMessage) {
		if (GspopOtaInstance.accessListener(instance) != null) {
			GspopOtaInstance.accessListener(instance).onGspopOtaFail(errorCode, errorMessage);
		}
	}
}
