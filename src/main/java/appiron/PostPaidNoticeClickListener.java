package appiron;

import android.view.View;
import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/** The notice is read: the dialog closes and the screen goes back. */
public class PostPaidNoticeClickListener implements View.OnClickListener {
	private final PostPaidActivity activity;

	public PostPaidNoticeClickListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidActivity.accessDialog(activity) != null) {
			PostPaidActivity.accessDialog(activity).dismiss();
		}
		activity.onBackPressed();
	}
}
