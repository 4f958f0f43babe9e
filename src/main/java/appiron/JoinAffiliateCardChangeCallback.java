package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.preferences.MemberData;

/** The affiliate card is changed: the new card is written by OTA. */
public class JoinAffiliateCardChangeCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {
	private final GspopJoinInstance instance;

	public JoinAffiliateCardChangeCallback(GspopJoinInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		MemberData memberData = GspopJoinInstance.accessMemberData(instance);
		GspopJoinInstance.accessStartOta(instance, memberData.getAfltProductId(), memberData.getAfltCardNo());
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		GspopJoinInstance.accessNotifyFail(instance, CheckAffiliateCardCallback.toCode(errorCode), errorMsg);
	}
}
