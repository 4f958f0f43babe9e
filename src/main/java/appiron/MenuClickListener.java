package appiron;

import android.content.Intent;
import android.view.View;
import com.fenlera.R;
import com.fenlera.activity.IdRegistActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPointDiscountActivity;
import com.fenlera.svc.load.prepaid.activity.LoadPointInputActivity;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.view.Utils;

/**
 * The gift and charge buttons, as the point and shopping tabs handle them: a member without an ID is asked to
 * register one, a balance under 10 points gets a notice, and with 10 or more the gift screen or the point charge opens.
 */
public class MenuClickListener implements View.OnClickListener {
	private final PointMainActivity activity;

	private final View.OnClickListener dismiss = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			TmoneyDialog dialog = PointMainActivity.getDialog(activity);
			if (dialog != null) {
				dialog.dismiss();
			}
		}
	};

	private final View.OnClickListener registerId = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismiss.onClick(v);
			activity.startActivity(new Intent(activity.getApplicationContext(), IdRegistActivity.class));
		}
	};

	public MenuClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean present = v.getId() == R.id.movePresentBtn;
		// the postpaid point discount behind the card-charge picture, as the screen picks its charge button
		boolean postpaid = PointMainActivity.getTmoneyData(activity).isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POST_PAID);
		PointData pointData = PointMainActivity.getPointData(activity);
		int message;
		View.OnClickListener confirm = dismiss;
		if (!PointMainActivity.getMemberData(activity).isIdRegistered()) {
			message = present ? R.string.msg_member_id_check_present
					: postpaid ? R.string.msg_member_id_check_deferred : R.string.msg_member_id_check_advance;
			confirm = registerId;
		} else if (Utils.getParseInt(pointData.getPtuPoint()) < 10) {
			message = present ? R.string.notify_point_stack_use
					: postpaid ? R.string.notify_point_stack_deferred : R.string.notify_point_stack_advance;
		} else if (present) {
			activity.startActivity(new Intent(activity.getApplicationContext(), GiftMainActivity.class).putExtra("GiftStartTabIndex", 0));
			return;
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(), postpaid ? LoadPointDiscountActivity.class : LoadPointInputActivity.class));
			return;
		}
		dismiss.onClick(v);
		TmoneyDialog dialog = new TmoneyDialog(activity, activity.getString(message), dismiss, confirm,
				activity.getString(R.string.btn_cancel), activity.getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		PointMainActivity.setDialog(activity, dialog).show();
	}
}
