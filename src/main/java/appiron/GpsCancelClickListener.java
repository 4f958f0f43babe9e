package appiron;

import android.view.View;

import com.fenlera.svc.aroundchain.activity.AroundChainActivity;

/** Closes the location setting question. */
public class GpsCancelClickListener implements View.OnClickListener {
	private final AroundChainActivity activity;

	public GpsCancelClickListener(AroundChainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AroundChainActivity.accessGpsDialog(activity) != null) {
			AroundChainActivity.accessGpsDialog(activity).dismiss();
		}
	}
}
