package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceUseActivity;

/** The card is to be registered: the dialog closes and the service join goes on; the card is chosen after it. */
public class AppcardRightListener implements View.OnClickListener {
	private final PostPaidServiceUseActivity activity;

	public AppcardRightListener(PostPaidServiceUseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidServiceUseActivity.accessDialog(activity) != null) {
			PostPaidServiceUseActivity.accessDialog(activity).dismiss();
		}
		PostPaidServiceUseActivity.accessRequestServiceJoin(activity);
	}
}
