package appiron;

import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.TmoneyLockerTmoneyBannerFragment;

import java.util.Locale;

/**
 * Shows the transit-card balance of TmoneyLockerTmoneyBannerFragment on its handler's thread: the
 * amount with thousands separators, or nothing while it is unknown (below 0).
 */
public class TmoneyValueUpdater implements Runnable {
	private final TmoneyLockerTmoneyBannerFragment fragment;

	public TmoneyValueUpdater(TmoneyLockerTmoneyBannerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		final int value = TmoneyLockerTmoneyBannerFragment.getPurchaseResult(fragment);
		TmoneyLockerTmoneyBannerFragment.getHandler(fragment).post(new Runnable() {
			@Override
			public void run() {
				TextView valueView = TmoneyLockerTmoneyBannerFragment.getTmoneyValueView(fragment);
				if (valueView != null) {
					valueView.setText(value < 0 ? "" : String.format(Locale.KOREA, "%,d", value));
				}
			}
		});
	}
}
