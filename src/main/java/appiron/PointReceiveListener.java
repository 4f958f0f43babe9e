package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/** The point gift is to be received: the dialog closes and its state change is asked for. */
public class PointReceiveListener implements View.OnClickListener {
	private final GiftBoxReceiveFragment fragment;
	private final int position;

	public PointReceiveListener(GiftBoxReceiveFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (GiftBoxReceiveFragment.accessDialog(fragment) != null) {
			GiftBoxReceiveFragment.accessDialog(fragment).dismiss();
		}
		GiftBoxReceiveFragment.accessChangePoint(fragment, position);
	}
}
