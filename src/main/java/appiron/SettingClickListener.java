package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

/** Closes the nearby products' notice (the location question's cancel, the wrong coordinate's check). */
public class SettingClickListener implements View.OnClickListener {
	private final MyAroundProductActivity activity;

	public SettingClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (MyAroundProductActivity.accessGpsDialog(activity) != null) {
			MyAroundProductActivity.accessGpsDialog(activity).dismiss();
		}
	}
}
