package appiron;

import com.fenlera.content.instance.OnTagListener;
import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceUseActivity;
import com.soldarix.log.LogHelper;

/** The tags are brought up to date, or failed to be: either way the joined service goes on to its card. */
public class TagUpdateCallback implements OnTagListener {
	private final PostPaidServiceUseActivity activity;

	public TagUpdateCallback(PostPaidServiceUseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTagResultSuccess() {
		goOn();
	}

	@Override
	public void onTagResultError(int errorCode, String result) {
		LogHelper.d(PostPaidServiceUseActivity.accessLogTag(activity), result);
		goOn();
	}

	private void goOn() {
		if (PostPaidServiceUseActivity.accessProgressDialog(activity) != null) {
			PostPaidServiceUseActivity.accessProgressDialog(activity).dismiss();
		}
		PostPaidServiceUseActivity.accessGoToLoadCard(activity);
	}
}
