package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;
import com.fenlera.view.CoverFlowAdapter;

/** Closes the adapter's or the screen's dialog. */
public class DialogCancelListener implements View.OnClickListener {
	private CoverFlowAdapter adapter;
	private PostPaidCardIntroduceActivity activity;

	public DialogCancelListener(CoverFlowAdapter adapter) {
		this.adapter = adapter;
	}

	public DialogCancelListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity != null) {
			if (PostPaidCardIntroduceActivity.accessDialog(activity) != null) {
				PostPaidCardIntroduceActivity.accessDialog(activity).dismiss();
			}
		} else if (CoverFlowAdapter.dialogOf(adapter) != null) {
			CoverFlowAdapter.dialogOf(adapter).dismiss();
		}
	}
}
