package appiron;

import android.view.View;

import com.fenlera.servicejoin.activity.PostPaidExternalServiceActivity;

/** The notice is read: the dialog closes and the screen goes back to the service choice. */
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
		activity.onBackPressed();
	}
}
