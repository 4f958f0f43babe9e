package appiron;

import android.view.View;

import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.svc.history.fragment.HistoryTransFragment;

/** Retry in the error dialog asks the card for its transaction list again. */
public class TransRetryListener implements View.OnClickListener {
	private final HistoryTransFragment fragment;

	public TransRetryListener(HistoryTransFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (HistoryTransFragment.getDialog(fragment) != null) {
			HistoryTransFragment.getDialog(fragment).dismiss();
			HistoryTransFragment.setDialog(fragment, null);
		}
		if (HistoryTransFragment.getTabClickListener(fragment) != null) {
			HistoryTransFragment.getTabClickListener(fragment).onTabClickOn();
		}
		HistoryTransFragment.getProgressDialog(fragment).setCancelable(false);
		HistoryTransFragment.getProgressDialog(fragment).show();
		ServerConfig serverConfig = HistoryTransFragment.getServerConfig(fragment);
		Config config = HistoryTransFragment.getConfig(fragment);
		HistoryTransFragment.getTmoney(fragment).transList(serverConfig.getTmoneyIp(), serverConfig.getTmoneyInqPort(),
				serverConfig.getTimeOut(), config.getTelecom(), config.getPrepaidPlatform(), fragment);
	}
}
