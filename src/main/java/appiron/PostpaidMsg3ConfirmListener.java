package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;

/** The refund is confirmed: the dialog closes and the refund for the conversion starts. */
public class PostpaidMsg3ConfirmListener implements View.OnClickListener {
	private final PostPaidCardIntroduceActivity activity;

	public PostpaidMsg3ConfirmListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidCardIntroduceActivity.accessDialog(activity) != null) {
			PostPaidCardIntroduceActivity.accessDialog(activity).dismiss();
		}
		PostPaidCardIntroduceActivity.accessStartRefundActivity(activity);
	}
}
