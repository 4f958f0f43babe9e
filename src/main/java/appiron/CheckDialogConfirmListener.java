package appiron;

import android.view.View;

import com.fenlera.servicejoin.activity.PostPaidExternalServiceActivity;

/** The conversion is confirmed: the dialog closes and the refund for the conversion starts. */
public class CheckDialogConfirmListener implements View.OnClickListener {
	private final PostPaidExternalServiceActivity activity;

	public CheckDialogConfirmListener(PostPaidExternalServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidExternalServiceActivity.accessDialog(activity) != null) {
			PostPaidExternalServiceActivity.accessDialog(activity).dismiss();
		}
		PostPaidExternalServiceActivity.accessStartRefundForConversion(activity);
	}
}
