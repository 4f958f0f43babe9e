package appiron;

import android.content.Intent;
import android.view.View;
import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;

/** The point zone's header buttons: the web view is pulled down or up, the point notice shown, the gift and charge menus asked, the point history opened. */
public class PointMenuClickListener implements View.OnClickListener {
	private final PointMainActivity activity;

	public PointMenuClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.hideBtn) {
			PointMainActivity.getHideClickListener(activity).onClick(v);
		} else if (id == R.id.questionBtn) {
			TmoneyDialog dialog = PointMainActivity.getTmDialog(activity);
			if (dialog != null) {
				dialog.dismiss();
			}
			dialog = new TmoneyDialog(activity, activity.getString(R.string.notify_point_infomation),
					PointMainActivity.getActionClickListener(activity), activity.getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			PointMainActivity.setTmDialog(activity, dialog).show();
		} else if (id == R.id.movePresentBtn || id == R.id.moveChargeBtn) {
			PointMainActivity.getMenuClickListener(activity).onClick(v);
		} else if (id == R.id.moveBreakdownBtn || id == R.id.title_bar_menu_point_txtView_available_point) {
			activity.startActivity(new Intent(activity.getApplicationContext(), MyPointContentActivity.class));
		}
	}
}
