package appiron;

import android.view.View;

import com.fenlera.svc.history.fragment.HistoryTransFragment;

/** Cancel in the error dialog leaves the empty layout showing, so its button can ask again. */
public class TransEmptyListener implements View.OnClickListener {
	private final HistoryTransFragment fragment;

	public TransEmptyListener(HistoryTransFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		HistoryTransFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
		if (HistoryTransFragment.getDialog(fragment) != null) {
			HistoryTransFragment.getDialog(fragment).dismiss();
			HistoryTransFragment.setDialog(fragment, null);
		}
	}
}
