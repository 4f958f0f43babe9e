package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;

/** The prepaid auto load must end first: the dialog closes and the auto load is unregistered. */
public class AutoLoadNoticeConfirmListener implements View.OnClickListener {
	private final PostPaidCardIntroduceActivity activity;

	public AutoLoadNoticeConfirmListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidCardIntroduceActivity.accessDialog(activity) != null) {
			PostPaidCardIntroduceActivity.accessDialog(activity).dismiss();
		}
		PostPaidCardIntroduceActivity.accessUnRegisterAutoLoad(activity);
	}
}
