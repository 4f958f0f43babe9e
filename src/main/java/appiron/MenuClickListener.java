package appiron;

import android.content.Intent;
import android.view.View;
import com.fenlera.R;
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPointDiscountActivity;
import com.fenlera.svc.load.prepaid.activity.LoadPointInputActivity;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.view.Utils;

/** The gift and charge buttons: with at least 10 points the gift screen or the point charge opens, with fewer a notice says so. */
public class MenuClickListener implements View.OnClickListener {
	private final PointMainActivity activity;

	public MenuClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PointData pointData = PointMainActivity.getPointData(activity);
		if (Utils.getParseInt(pointData.getPtuPoint()) < 10) {
			PointMainActivity.callShowToastAsync(activity, R.string.notify_point_stack_use);
			return;
		}
		if (v.getId() == R.id.movePresentBtn) {
			activity.startActivity(new Intent(activity.getApplicationContext(), GiftMainActivity.class));
		} else {
			// the postpaid point discount behind the card-charge picture, as the point and shopping fragments choose it
			boolean postpaid = PointMainActivity.getTmoneyData(activity).isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POST_PAID);
			activity.startActivity(new Intent(activity.getApplicationContext(), postpaid ? LoadPointDiscountActivity.class : LoadPointInputActivity.class));
		}
	}
}
