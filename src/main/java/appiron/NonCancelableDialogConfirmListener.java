package appiron;

import android.view.View;

import com.fenlera.servicejoin.activity.PostPaidExternalServiceActivity;

/** The notice is read: the dialog and the screen close. */
public class NonCancelableDialogConfirmListener implements View.OnClickListener {
	private final PostPaidExternalServiceActivity activity;

	public NonCancelableDialogConfirmListener(PostPaidExternalServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidExternalServiceActivity.accessDialog(activity) != null) {
			PostPaidExternalServiceActivity.accessDialog(activity).dismiss();
		}
		activity.finish();
	}
}
