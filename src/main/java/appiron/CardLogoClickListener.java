package appiron;

import android.content.res.Resources;
import android.view.View;

import com.fenlera.R;
import com.fenlera.view.CoverFlowAdapter;
import com.soldarix.utils.helper.PackageHelper;

/** The card logo of a T-smartpay card asks to run (or install) the T-smartpay app. */
public class CardLogoClickListener implements View.OnClickListener {
	private final CoverFlowAdapter adapter;

	public CardLogoClickListener(CoverFlowAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Resources res = CoverFlowAdapter.resourcesOf(adapter);
		boolean installed = PackageHelper.isExistApp(CoverFlowAdapter.contextOf(adapter), res.getString(R.string.tsmartpay_package));
		CoverFlowAdapter.showDialogFrom(adapter, res.getString(installed ? R.string.msg_info_84_20 : R.string.msg_info_84_19));
	}
}
