package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingBeginActivity;

/** Confirm button of the password check's message: closes it and clears the password for a new try. */
public class EmailChangeBeginDialogClickListener implements View.OnClickListener {
	private final EmailChangeSettingBeginActivity activity;

	public EmailChangeBeginDialogClickListener(EmailChangeSettingBeginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TmoneyDialog dialog = EmailChangeSettingBeginActivity.getDialog(activity);
		if (dialog != null) {
			dialog.dismiss();
		}
		EmailChangeSettingBeginActivity.setDialog(activity, null);
		activity.passwordEditText.setText("");
	}
}
