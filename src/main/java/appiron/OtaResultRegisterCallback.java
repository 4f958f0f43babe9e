package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.dto.AffiliateCardInfoResult;

/** The server took the OTA result: the OTA is done. */
public class OtaResultRegisterCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {
	private final GspopOtaInstance instance;

	public OtaResultRegisterCallback(GspopOtaInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		if (GspopOtaInstance.accessListener(instance) != null) {
			GspopOtaInstance.accessListener(instance).onGspopOtaSuccess();
		}
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		if (GspopOtaInstance.accessListener(instance) != null) {
			GspopOtaInstance.accessListener(instance).onGspopOtaFail(CheckAffiliateCardCallback.toCode(errorCode), errorMsg);
		}
	}
}
