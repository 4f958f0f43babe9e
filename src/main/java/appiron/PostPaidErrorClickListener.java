package appiron;

import android.view.View;
import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/** Closes the error dialog. */
public class PostPaidErrorClickListener implements View.OnClickListener {
	private final PostPaidActivity activity;

	public PostPaidErrorClickListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidActivity.accessDialog(activity) != null) {
			PostPaidActivity.accessDialog(activity).dismiss();
		}
	}
}
