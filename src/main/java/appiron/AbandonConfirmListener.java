package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;

/** The simple-setup account must leave first: the dialog closes and the gift and simple setup screen opens. */
public class AbandonConfirmListener implements View.OnClickListener {
	private final PostPaidCardIntroduceActivity activity;

	public AbandonConfirmListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidCardIntroduceActivity.accessDialog(activity) != null) {
			PostPaidCardIntroduceActivity.accessDialog(activity).dismiss();
		}
		Intent intent = new Intent(activity.getApplicationContext(), GiftMainActivity.class);
		intent.putExtra("GiftStartTabIndex", GiftMainActivity.TAB_GIFT_SIMPLE_SETUP);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
	}
}
