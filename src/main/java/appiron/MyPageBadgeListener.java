package appiron;

import android.view.View;
import com.fenlera.svc.mypage.activity.MyPageActivity;

/** Push-box answers for my page: the count of new messages shows on the badge. */
public class MyPageBadgeListener extends FpmsCallbackAdapter<MyPageActivity> {
	public MyPageBadgeListener(MyPageActivity activity) {
		super(activity);
	}

	@Override
	public void getBadgeCallback(String badge, String resultMsg) {
		if (badge == null || badge.length() == 0 || "0".equals(badge)) {
			activity.myBadgeLayer.setVisibility(View.GONE);
			return;
		}
		activity.myCountText.setText(badge);
		activity.myBadgeLayer.setVisibility(View.VISIBLE);
	}
}
