package appiron;

import android.view.View;
import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/** The refund is confirmed: the dialog closes and the refund for the conversion starts. */
public class PostPaidRetryClickListener implements View.OnClickListener {
	private final PostPaidActivity activity;

	public PostPaidRetryClickListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidActivity.accessDialog(activity) != null) {
			PostPaidActivity.accessDialog(activity).dismiss();
		}
		PostPaidActivity.accessOpenRefundActivity(activity);
	}
}
