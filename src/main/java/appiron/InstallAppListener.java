package appiron;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenlera.R;
import com.fenlera.view.CoverFlowAdapter;

/** Closes the dialog and opens the T-smartpay app's store page. */
public class InstallAppListener implements View.OnClickListener {
	private final CoverFlowAdapter adapter;

	public InstallAppListener(CoverFlowAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		if (CoverFlowAdapter.dialogOf(adapter) != null) {
			CoverFlowAdapter.dialogOf(adapter).dismiss();
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
				+ CoverFlowAdapter.resourcesOf(adapter).getString(R.string.tsmartpay_package)));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		CoverFlowAdapter.contextOf(adapter).startActivity(intent);
	}
}
