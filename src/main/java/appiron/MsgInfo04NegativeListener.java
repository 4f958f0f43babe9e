package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupSendFragment;

/** Right (confirm) button of the simple-setup question msg_info_53_04: closes it and sends the requested status. */
public class MsgInfo04NegativeListener implements View.OnClickListener {
	private final SettingSimpleSetupSendFragment fragment;

	public MsgInfo04NegativeListener(SettingSimpleSetupSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		TmoneyDialog dialog = SettingSimpleSetupSendFragment.getTmoneyDialog(fragment);
		if (dialog != null) {
			dialog.dismiss();
		}
		SettingSimpleSetupSendFragment.callRequestChangeStatus(fragment, fragment.requestedStatusCode);
	}
}
