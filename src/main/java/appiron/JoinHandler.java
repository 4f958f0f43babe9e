package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/** The join ended: success asks whether to confirm the membership now; a failure shows its message, and after the third the screen can only be closed. */
public class JoinHandler extends Handler {
	private final GspopServiceJoinTmoneyFeePaymentDialog activity;
	private static final int MAX_FAILURES = 3;

	public JoinHandler(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (GspopServiceJoinTmoneyFeePaymentDialog.getProgressDialog(activity) != null) {
			GspopServiceJoinTmoneyFeePaymentDialog.getProgressDialog(activity).dismiss();
		}
		if (msg.what == 0) {
			GspopServiceJoinTmoneyFeePaymentDialog.callShowJoinSuccessDialog(activity);
		} else if (GspopServiceJoinTmoneyFeePaymentDialog.setCounter(activity, GspopServiceJoinTmoneyFeePaymentDialog.getCounter(activity) + 1) >= MAX_FAILURES) {
			GspopServiceJoinTmoneyFeePaymentDialog.callShowErrorDialog(activity);
		} else {
			GspopServiceJoinTmoneyFeePaymentDialog.callShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
