package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinDialog;

/** The card was read: a balance that covers the fee joins, a smaller one shows the shortage; a failed read shows its message. */
public class GspopPointResultHandler extends Handler {
	private final GspopServiceJoinDialog activity;

	public GspopPointResultHandler(GspopServiceJoinDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			if (GspopServiceJoinDialog.getProgressDialog(activity) != null) {
				GspopServiceJoinDialog.getProgressDialog(activity).dismiss();
			}
			GspopServiceJoinDialog.callShowErrorDialog(activity, (String) msg.obj);
		} else if (GspopServiceJoinDialog.setAmount(activity, msg.arg1) >= GspopServiceJoinDialog.getGspopPayAmount(activity)) {
			GspopServiceJoinDialog.callJoinGspop(activity, "");
		} else {
			if (GspopServiceJoinDialog.getProgressDialog(activity) != null) {
				GspopServiceJoinDialog.getProgressDialog(activity).dismiss();
			}
			GspopServiceJoinDialog.callShowFeeShortageDialog(activity);
		}
	}
}
