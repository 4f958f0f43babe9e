package appiron;

import android.view.View;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/** The title bar's back button: leaves my page. */
public class MyPageBackClickListener implements View.OnClickListener {
	private final MyPageActivity activity;

	public MyPageBackClickListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
