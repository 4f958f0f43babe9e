package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;

/** Closes the auto load notice. */
public class AutoLoadNoticeCancelListener implements View.OnClickListener {
	private final PostPaidCardIntroduceActivity activity;

	public AutoLoadNoticeCancelListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidCardIntroduceActivity.accessDialog(activity) != null) {
			PostPaidCardIntroduceActivity.accessDialog(activity).dismiss();
		}
	}
}
