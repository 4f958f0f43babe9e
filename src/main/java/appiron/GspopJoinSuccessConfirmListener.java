package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinDialog;

/** The membership is confirmed now: the dialog closes, the store's confirm page opens and the screen closes. */
public class GspopJoinSuccessConfirmListener implements View.OnClickListener {
	private final GspopServiceJoinDialog activity;

	public GspopJoinSuccessConfirmListener(GspopServiceJoinDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopServiceJoinDialog.getDialog(activity) != null) {
			GspopServiceJoinDialog.getDialog(activity).dismiss();
			GspopServiceJoinDialog.setDialog(activity, null);
		}
		GspopServiceJoinDialog.callOpenMemberConfirmPage(activity);
		activity.finish();
	}
}
