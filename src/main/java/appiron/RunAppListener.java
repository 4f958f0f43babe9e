package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.view.CoverFlowAdapter;
import com.soldarix.utils.helper.PackageHelper;

/** Closes the dialog and runs the installed T-smartpay app. */
public class RunAppListener implements View.OnClickListener {
	private final CoverFlowAdapter adapter;

	public RunAppListener(CoverFlowAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		if (CoverFlowAdapter.dialogOf(adapter) != null) {
			CoverFlowAdapter.dialogOf(adapter).dismiss();
		}
		PackageHelper.excuteApp(CoverFlowAdapter.contextOf(adapter),
				CoverFlowAdapter.resourcesOf(adapter).getString(R.string.tsmartpay_package));
	}
}
