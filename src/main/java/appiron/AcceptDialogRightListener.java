package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupReceiveFragment;

/** Confirm button of the simple-setup accept dialog: closes it and sends the accepted status. */
public class AcceptDialogRightListener implements View.OnClickListener {
	private final SettingSimpleSetupReceiveFragment fragment;

	public AcceptDialogRightListener(SettingSimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		TmoneyDialog dialog = SettingSimpleSetupReceiveFragment.accessDialog(fragment);
		if (dialog != null) {
			dialog.dismiss();
		}
		SettingSimpleSetupReceiveFragment.accessChangeStatus(fragment, fragment.pendingAction);
	}
}
