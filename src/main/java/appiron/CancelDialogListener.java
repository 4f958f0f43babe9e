package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;

/** The refund is confirmed: the dialog closes and the refund for the conversion starts. */
public class CancelDialogListener implements View.OnClickListener {
	private final PostPaidServiceActivity activity;

	public CancelDialogListener(PostPaidServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidServiceActivity.accessDialog(activity) != null) {
			PostPaidServiceActivity.accessDialog(activity).dismiss();
		}
		PostPaidServiceActivity.accessGoToRefundForConversion(activity);
	}
}
