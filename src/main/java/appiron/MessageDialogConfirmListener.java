package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.servicejoin.activity.PostPaidExternalServiceActivity;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupReceiveFragment;

/**
 * 안내 메세지 확인 리스너 클래스: closes the message dialog; on the simple-setup list the list
 * is then reloaded so it shows the new status.
 */
public class MessageDialogConfirmListener implements View.OnClickListener {

	private PostPaidExternalServiceActivity externalServiceActivity;
	private SettingSimpleSetupReceiveFragment receiveFragment;

	public MessageDialogConfirmListener(PostPaidExternalServiceActivity activity) {
		this.externalServiceActivity = activity;
	}

	public MessageDialogConfirmListener(PostPaidCardIntroduceActivity activity) {
	}

	public MessageDialogConfirmListener(SettingSimpleSetupReceiveFragment fragment) {
		this.receiveFragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (receiveFragment != null) {
			SettingSimpleSetupReceiveFragment.accessDialog(receiveFragment).dismiss();
			SettingSimpleSetupReceiveFragment.accessLoadSimpleSetupList(receiveFragment);
		} else if (externalServiceActivity != null) {
			PostPaidExternalServiceActivity.accessDialog(externalServiceActivity).dismiss();
		} else if (v.getTag() instanceof TmoneyDialog) {
			// TmoneyDialog tags its buttons with itself.
			((TmoneyDialog) v.getTag()).dismiss();
		}
	}
}
