package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupSendFragment;

/**
 * The notice is read: PostPaidServiceActivity's dialog closes and the screen goes back to the
 * service choice; SettingSimpleSetupSendFragment's closes and the send list is asked for again.
 */
public class NoticeDialogListener implements View.OnClickListener {
	private PostPaidServiceActivity serviceActivity;
	private SettingSimpleSetupSendFragment sendFragment;

	public NoticeDialogListener(PostPaidServiceActivity activity) {
		this.serviceActivity = activity;
	}

	public NoticeDialogListener(SettingSimpleSetupSendFragment fragment) {
		this.sendFragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (serviceActivity != null) {
			if (PostPaidServiceActivity.accessDialog(serviceActivity) != null) {
				PostPaidServiceActivity.accessDialog(serviceActivity).dismiss();
			}
			serviceActivity.onBackPressed();
		} else {
			if (SettingSimpleSetupSendFragment.getTmoneyDialog(sendFragment) != null) {
				SettingSimpleSetupSendFragment.getTmoneyDialog(sendFragment).dismiss();
			}
			SettingSimpleSetupSendFragment.callRequestSendList(sendFragment);
		}
	}
}
