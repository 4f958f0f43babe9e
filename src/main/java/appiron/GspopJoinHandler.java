package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.activity.GspopJoinActivity;

/** The join ended: success asks whether to confirm the membership now, a failure shows its message. */
public class GspopJoinHandler extends Handler {
	private final GspopJoinActivity activity;

	public GspopJoinHandler(GspopJoinActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (GspopJoinActivity.getProgressDialog(activity) != null) {
			GspopJoinActivity.getProgressDialog(activity).dismiss();
		}
		if (msg.what == 0) {
			GspopJoinActivity.openJoinSuccessDialog(activity);
		} else {
			GspopJoinActivity.openErrorDialog(activity, (String) msg.obj);
		}
	}
}
