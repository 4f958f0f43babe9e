package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.mypage.activity.MyPageActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;

/** My page's refresh and T-mileage buttons: the income deduction and discount refresh asks the card info again; T-mileage opens the point content. */
public class MyPageMenuClickListener implements View.OnClickListener {
	private final MyPageActivity activity;

	public MyPageMenuClickListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_mypage_substraction_refresh || id == R.id.btn_mypage_discount_reg_refresh) {
			if (activity.progressDialog != null) {
				activity.progressDialog.show();
			}
			MyPageActivity.getAdminInterface(activity).requestAdminCardInfo(MyPageActivity.getAdminRequestData(activity));
		} else if (id == R.id.mypage_tmileage) {
			activity.startActivity(new Intent(activity.getApplicationContext(), MyPointContentActivity.class));
			activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		}
	}
}
