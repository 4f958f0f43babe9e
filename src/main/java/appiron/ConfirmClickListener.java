package appiron;

import android.view.View;

import com.fenlera.manager.BrowserManager;
import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingActivity;

/**
 * BrowserManager: the point question is confirmed, so it closes and the link opens outside.
 * EmailChangeSettingActivity: the change is confirmed, so the screen closes.
 */
public class ConfirmClickListener implements View.OnClickListener {
	private BrowserManager manager;
	private String link;
	private EmailChangeSettingActivity activity;

	public ConfirmClickListener(BrowserManager manager, String link) {
		this.manager = manager;
		this.link = link;
	}

	public ConfirmClickListener(EmailChangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (manager != null) {
			BrowserManager.accessSetButtonsClickable(manager, false);
			manager.convertAdPost(link);
		} else {
			activity.finish();
		}
	}
}
