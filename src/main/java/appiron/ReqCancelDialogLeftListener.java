package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupReceiveFragment;

/** Cancel button of the simple-setup request-cancel dialog: closes it. */
public class ReqCancelDialogLeftListener implements View.OnClickListener {
	private final SettingSimpleSetupReceiveFragment fragment;

	public ReqCancelDialogLeftListener(SettingSimpleSetupReceiveFragment fragment) {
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
