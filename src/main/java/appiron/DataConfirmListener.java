package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;
import com.soldarix.utils.helper.DeviceActivityHelper;

/** The mobile data notice leads to the wireless settings. */
public class DataConfirmListener implements View.OnClickListener {
	private final GiftBoxReceiveFragment fragment;

	public DataConfirmListener(GiftBoxReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (GiftBoxReceiveFragment.accessDialog(fragment) != null) {
			GiftBoxReceiveFragment.accessDialog(fragment).dismiss();
		}
		DeviceActivityHelper.startWireless3GSettings(fragment.getActivity());
	}
}
