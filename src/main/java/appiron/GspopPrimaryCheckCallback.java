package appiron;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.service.listener.OnGspopCheckListener;

/** The card is checked before the affiliate card is issued: a readable card goes on to the OTA. */
public class GspopPrimaryCheckCallback implements OnGspopCheckListener {
	private final GspopOtaInstance instance;

	public GspopPrimaryCheckCallback(GspopOtaInstance instance) {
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
