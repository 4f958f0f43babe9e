package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupSendFragment;

/** Left (cancel) button of the simple-setup question msg_info_53_02: closes it. */
public class MsgInfo02PositiveListener implements View.OnClickListener {
	private final SettingSimpleSetupSendFragment fragment;

	public MsgInfo02PositiveListener(SettingSimpleSetupSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		TmoneyDialog dialog = SettingSimpleSetupSendFragment.getTmoneyDialog(fragment);
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
