package appiron;

import android.view.View;

import com.fenlera.fragment.MainFragment;

/** The auto-charge pop-up's close button. */
public class MainAutoChargeOptionListener implements View.OnClickListener {
	private final MainFragment fragment;

	public MainAutoChargeOptionListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (MainFragment.getAutoChargePopDialog(fragment) != null) {
			MainFragment.getAutoChargePopDialog(fragment).dismiss();
		}
	}
}
