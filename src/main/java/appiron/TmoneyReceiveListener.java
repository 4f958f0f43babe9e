package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;
import com.soldarix.io.dto.ResultLGRowDTO;

import unnamed.DeviceInfo5;
import unnamed.UrlConfig;

/** The gift is to be received: the dialog closes and, on the mobile network (any network on the development server), the card is loaded with it; else the mobile data notice shows. */
public class TmoneyReceiveListener implements View.OnClickListener {
	private final GiftBoxReceiveFragment fragment;
	private final ResultLGRowDTO row;

	public TmoneyReceiveListener(GiftBoxReceiveFragment fragment, ResultLGRowDTO row) {
		this.fragment = fragment;
		this.row = row;
	}

	@Override
	public void onClick(View v) {
		if (GiftBoxReceiveFragment.accessDialog(fragment) != null) {
			GiftBoxReceiveFragment.accessDialog(fragment).dismiss();
		}
		if (!UrlConfig.isWifiConnected() && !DeviceInfo5.isMobileConnected(fragment.getActivity())) {
			GiftBoxReceiveFragment.accessHandleDataDialog(fragment, fragment.getString(R.string.msg_need_mobile_network));
			return;
		}
		GiftBoxReceiveFragment.accessChangeTmoney(fragment, row);
	}
}
