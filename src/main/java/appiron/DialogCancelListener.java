package appiron;

import android.view.View;

import com.fenlera.view.CoverFlowAdapter;

/** Closes the adapter's dialog. */
public class DialogCancelListener implements View.OnClickListener {
	private final CoverFlowAdapter adapter;

	public DialogCancelListener(CoverFlowAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		if (CoverFlowAdapter.dialogOf(adapter) != null) {
			CoverFlowAdapter.dialogOf(adapter).dismiss();
		}
	}
}
