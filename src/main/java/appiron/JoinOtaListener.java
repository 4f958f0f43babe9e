package appiron;

import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.content.instance.GspopOtaInstance;

/** The card is written: the affiliate card is read again to end the join. */
public class JoinOtaListener implements GspopOtaInstance.OnGspopOtaListener {
	private final GspopJoinInstance instance;

	public JoinOtaListener(GspopJoinInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onGspopOtaSuccess() {
		GspopJoinInstance.accessCheckAffiliateCard(instance);
	}

	@Override
	public void onGspopOtaFail(int errorCode, String errorMessage) {
		GspopJoinInstance.accessNotifyFail(instance, errorCode, errorMessage);
	}
}
