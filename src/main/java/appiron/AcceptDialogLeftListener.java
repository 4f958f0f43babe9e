package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupReceiveFragment;

/** Cancel button of the simple-setup accept dialog: closes it. */
public class AcceptDialogLeftListener implements View.OnClickListener {
	private final SettingSimpleSetupReceiveFragment fragment;

	public AcceptDialogLeftListener(SettingSimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		TmoneyDialog dialog = SettingSimpleSetupReceiveFragment.accessDialog(fragment);
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
