package appiron;

import android.view.View;

import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingBeginActivity;

/** The title bar's back button: leaves the mail change. */
public class EmailChangeBeginBackClickListener implements View.OnClickListener {
	private final EmailChangeSettingBeginActivity activity;

	public EmailChangeBeginBackClickListener(EmailChangeSettingBeginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
