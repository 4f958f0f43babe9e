package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingActivity;

/** The domain button: a list of mail domains to choose from, the last one for typing it in. */
public class ChoiceEmailClickListener implements View.OnClickListener {
	private final EmailChangeSettingActivity activity;

	public ChoiceEmailClickListener(EmailChangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TmoneyDialogSinglechoice dialog = new TmoneyDialogSinglechoice(activity, "",
				activity.resources.getStringArray(R.array.email_domain), EmailChangeSettingActivity.getItemClickListener(activity));
		EmailChangeSettingActivity.setSingleChoiceDialog(activity, dialog).show();
	}
}
