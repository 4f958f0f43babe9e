package appiron;

import android.view.View;
import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/** The prepaid auto load must end first: the dialog closes and the auto load is unregistered. */
public class PostPaidChoiceConfirmClickListener implements View.OnClickListener {
	private final PostPaidActivity activity;

	public PostPaidChoiceConfirmClickListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidActivity.accessDialog(activity) != null) {
			PostPaidActivity.accessDialog(activity).dismiss();
		}
		PostPaidActivity.accessUnregisterAutoLoad(activity);
	}
}
