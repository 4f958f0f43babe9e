package appiron;

import android.view.View;

import com.fenlera.manager.BrowserManager;
import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;

/** The cancel button of a two-button dialog closes it: BrowserManager's point question, PostPaidServiceActivity's dialog. */
public class CancelClickListener implements View.OnClickListener {
	private BrowserManager manager;
	private PostPaidServiceActivity activity;

	public CancelClickListener(BrowserManager manager) {
		this.manager = manager;
	}

	public CancelClickListener(PostPaidServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (manager != null) {
			BrowserManager.accessSetButtonsClickable(manager, false);
		} else if (PostPaidServiceActivity.accessDialog(activity) != null) {
			PostPaidServiceActivity.accessDialog(activity).dismiss();
		}
	}
}
