package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinPointFeePaymentDialog;

/** The join paid with points ended: success asks whether to confirm the membership now, a failure shows its message. */
public class GspopPointFeeJoinResultHandler extends Handler {
	private final GspopServiceJoinPointFeePaymentDialog activity;

	public GspopPointFeeJoinResultHandler(GspopServiceJoinPointFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (GspopServiceJoinPointFeePaymentDialog.getProgressDialog(activity) != null) {
			GspopServiceJoinPointFeePaymentDialog.getProgressDialog(activity).dismiss();
		}
		if (msg.what == 0) {
			GspopServiceJoinPointFeePaymentDialog.callShowJoinSuccessDialog(activity);
		} else {
			GspopServiceJoinPointFeePaymentDialog.callShowErrorDialog(activity, (String) msg.obj);
		}
	}
}
