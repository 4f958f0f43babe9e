package appiron;

import android.app.Activity;
import android.view.View;

import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

/** The title bar's back button of the point zone and of the nearby products: the screen's own back. */
public class BackClickListener implements View.OnClickListener {
	private final Activity activity;

	public BackClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	public BackClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
