package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.view.CoverFlowAdapter;

/** The card logo of a T-smartpay card asks to run (or install) the T-smartpay app. */
public class CardLogoClickListener implements View.OnClickListener {
	private final CoverFlowAdapter adapter;

	public CardLogoClickListener(CoverFlowAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		CoverFlowAdapter.showDialogFrom(adapter, CoverFlowAdapter.resourcesOf(adapter).getString(R.string.msg_info_83_15));
	}
}
