package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/** Closes the gift receive question. */
public class TmoneyCloseListener implements View.OnClickListener {
	private final GiftBoxReceiveFragment fragment;

	public TmoneyCloseListener(GiftBoxReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (GiftBoxReceiveFragment.accessDialog(fragment) != null) {
			GiftBoxReceiveFragment.accessDialog(fragment).dismiss();
		}
	}
}
