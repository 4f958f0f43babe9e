package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinDialog;

/** The join ended: success asks whether to confirm the membership now, a failure shows its message. */
public class GspopJoinResultHandler extends Handler {
	private final GspopServiceJoinDialog activity;

	public GspopJoinResultHandler(GspopServiceJoinDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (GspopServiceJoinDialog.getProgressDialog(activity) != null) {
			GspopServiceJoinDialog.getProgressDialog(activity).dismiss();
		}
		if (msg.what == 0) {
			GspopServiceJoinDialog.callShowJoinSuccessDialog(activity);
		} else {
			GspopServiceJoinDialog.callShowErrorDialog(activity, (String) msg.obj);
		}
	}
}
