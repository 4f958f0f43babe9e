package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/** The revocation is confirmed: the dialog closes and the card is revoked. */
public class RevocationDialogCancelListener implements View.OnClickListener {
	private final GspopServiceDetailActivity activity;

	public RevocationDialogCancelListener(GspopServiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopServiceDetailActivity.getDialog(activity) != null) {
			GspopServiceDetailActivity.getDialog(activity).dismiss();
		}
		GspopServiceDetailActivity.getDialog(activity, null);
		GspopServiceDetailActivity.revokeCard(activity, "");
	}
}
