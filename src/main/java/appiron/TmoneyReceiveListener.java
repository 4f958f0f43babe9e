package appiron;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;
import com.soldarix.io.dto.ResultLGRowDTO;

/** The gift is to be received: the dialog closes and, with a network, the card is loaded with it; without one the mobile data notice shows. */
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
		ConnectivityManager manager = (ConnectivityManager) fragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			GiftBoxReceiveFragment.accessHandleDataDialog(fragment, fragment.getString(R.string.msg_need_mobile_network));
			return;
		}
		GiftBoxReceiveFragment.accessChangeTmoney(fragment, row);
	}
}
