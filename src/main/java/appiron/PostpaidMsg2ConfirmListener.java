package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;

/** The notice is read: the dialog and the screen close. */
public class PostpaidMsg2ConfirmListener implements View.OnClickListener {
	private final PostPaidCardIntroduceActivity activity;

	public PostpaidMsg2ConfirmListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidCardIntroduceActivity.accessDialog(activity) != null) {
			PostPaidCardIntroduceActivity.accessDialog(activity).dismiss();
		}
		activity.finish();
	}
}
