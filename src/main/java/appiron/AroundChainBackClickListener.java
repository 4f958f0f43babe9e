package appiron;

import android.view.View;

import com.fenlera.svc.aroundchain.activity.AroundChainActivity;

/** The title bar's left button goes back, as the back key does. */
public class AroundChainBackClickListener implements View.OnClickListener {
	private final AroundChainActivity activity;

	public AroundChainBackClickListener(AroundChainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
