package appiron;

import android.view.View;

import com.fenlera.servicejoin.activity.PostPaidExternalServiceActivity;
import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/**
 * PostPaidExternalServiceActivity: "cancel" closes the confirm dialog.
 * GspopServiceDetailActivity: the confirm button of the revocation-cancel dialog closes it and cancels the revocation.
 */
public class ConfirmDialogCancelListener implements View.OnClickListener {
	private PostPaidExternalServiceActivity activity;
	private GspopServiceDetailActivity gspopActivity;

	public ConfirmDialogCancelListener(PostPaidExternalServiceActivity activity) {
		this.activity = activity;
	}

	public ConfirmDialogCancelListener(GspopServiceDetailActivity gspopActivity) {
		this.gspopActivity = gspopActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity != null) {
			if (PostPaidExternalServiceActivity.accessDialog(activity) != null) {
				PostPaidExternalServiceActivity.accessDialog(activity).dismiss();
			}
			return;
		}
		if (GspopServiceDetailActivity.getDialog(gspopActivity) != null) {
			GspopServiceDetailActivity.getDialog(gspopActivity).dismiss();
		}
		GspopServiceDetailActivity.getDialog(gspopActivity, null);
		GspopServiceDetailActivity.cancelRevocation(gspopActivity);
	}
}
