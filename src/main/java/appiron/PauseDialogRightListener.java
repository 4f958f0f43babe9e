package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupReceiveFragment;

/** Confirm button of the simple-setup pause dialog: closes it and sends the paused or resumed status. */
public class PauseDialogRightListener implements View.OnClickListener {
	private final SettingSimpleSetupReceiveFragment fragment;

	public PauseDialogRightListener(SettingSimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		TmoneyDialog dialog = SettingSimpleSetupReceiveFragment.accessDialog(fragment);
		if (dialog != null) {
			dialog.dismiss();
		}
		SettingSimpleSetupReceiveFragment.accessSendStatusChange(fragment);
	}
}
