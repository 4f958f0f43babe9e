package appiron;

import android.view.View;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;

import com.fenlera.activity.PostpaidLostPhoneActivity;

/** "Send" in the password mail dialog mails the member a password reset. */
public class LostPhoneSendListener implements View.OnClickListener {
	private final PostpaidLostPhoneActivity activity;

	public LostPhoneSendListener(PostpaidLostPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostpaidLostPhoneActivity.getDialog(activity) != null) {
			PostpaidLostPhoneActivity.getDialog(activity).dismiss();
		}
		PostpaidLostPhoneActivity.setDialog(activity, null);
		// the answer hides it, as LostStolenCancelActivity's send shows it
		if (PostpaidLostPhoneActivity.getProgressDialog(activity) != null) {
			PostpaidLostPhoneActivity.getProgressDialog(activity).show();
		}
		MemberInfoRequestData data = new MemberInfoRequestData();
		data.setMemberId(PostpaidLostPhoneActivity.getMemberData(activity).getMemberId());
		new MemberInfoInterface(activity.getApplicationContext(), activity).requestCheckMemberFindPassword(data);
	}
}
