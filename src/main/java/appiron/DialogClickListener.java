package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingActivity;

/** Confirm button of the mail change's message dialogs: closes it so the next message can show. */
public class DialogClickListener implements View.OnClickListener {
	private final EmailChangeSettingActivity activity;

	public DialogClickListener(EmailChangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TmoneyDialog dialog = EmailChangeSettingActivity.getDialog(activity);
		if (dialog != null) {
			dialog.dismiss();
		}
		EmailChangeSettingActivity.setDialog(activity, null);
	}
}
