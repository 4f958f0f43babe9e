package appiron;

import com.fenlera.content.MemberInfoCheck;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dto.AffiliateCardInfoResult;

/** The member's card is found: the member info is brought up to date next. */
public class MemberCardInfoListener implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {
	private final MemberInfoCheck check;

	public MemberCardInfoListener(MemberInfoCheck check) {
		this.check = check;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		check.updateMemberInfo();
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		if (MemberInfoCheck.getCheckListener(check) != null) {
			MemberInfoCheck.getCheckListener(check).OnMemberInfoCheckResultFail(CheckAffiliateCardCallback.toCode(errorCode), errorMsg);
		}
	}
}
