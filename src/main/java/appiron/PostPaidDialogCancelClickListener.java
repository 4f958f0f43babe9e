package appiron;

import android.view.View;
import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/** Closes the confirm dialog. */
public class PostPaidDialogCancelClickListener implements View.OnClickListener {
	private final PostPaidActivity activity;

	public PostPaidDialogCancelClickListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidActivity.accessDialog(activity) != null) {
			PostPaidActivity.accessDialog(activity).dismiss();
		}
	}
}
