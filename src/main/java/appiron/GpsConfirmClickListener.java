package appiron;

import android.view.View;

import com.fenlera.svc.aroundchain.activity.AroundChainActivity;

/** The location setting question's left button (Cancel): the question closes. */
public class GpsConfirmClickListener implements View.OnClickListener {
	private final AroundChainActivity activity;

	public GpsConfirmClickListener(AroundChainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AroundChainActivity.accessGpsDialog(activity) != null) {
			AroundChainActivity.accessGpsDialog(activity).dismiss();
		}
	}
}
