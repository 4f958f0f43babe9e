package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/** Closes the error dialog. */
public class ErrorCheckListener implements View.OnClickListener {
	private final GiftBoxReceiveFragment fragment;

	public ErrorCheckListener(GiftBoxReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (GiftBoxReceiveFragment.accessDialog(fragment) != null) {
			GiftBoxReceiveFragment.accessDialog(fragment).dismiss();
		}
	}
}
