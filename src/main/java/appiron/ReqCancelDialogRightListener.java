package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupReceiveFragment;

/** Confirm button of the simple-setup request-cancel dialog: closes it and sends the cancelled request. */
public class ReqCancelDialogRightListener implements View.OnClickListener {
	private final SettingSimpleSetupReceiveFragment fragment;

	public ReqCancelDialogRightListener(SettingSimpleSetupReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		TmoneyDialog dialog = SettingSimpleSetupReceiveFragment.accessDialog(fragment);
		if (dialog != null) {
			dialog.dismiss();
		}
		SettingSimpleSetupReceiveFragment.accessChangeStatus(fragment, fragment.pendingAction);
		// The screen is rebuilt for the new status, as unnamed.ReqCancelConfirmListener does.
		((SettingMainActivity) fragment.getActivity()).fragmentReset();
	}
}
