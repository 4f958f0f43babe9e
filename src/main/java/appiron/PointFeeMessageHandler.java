package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/** The card was updated: the affiliate card is checked; a failed update shows its message. */
public class PointFeeMessageHandler extends Handler {
	private final GspopPointFeePaymentDialog activity;

	public PointFeeMessageHandler(GspopPointFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			GspopPointFeePaymentDialog.triggerAffiliateCheck(activity);
			return;
		}
		if (GspopPointFeePaymentDialog.getProgressDialog(activity) != null) {
			GspopPointFeePaymentDialog.getProgressDialog(activity).dismiss();
		}
		GspopPointFeePaymentDialog.triggerMessageDialog(activity, (String) msg.obj);
	}
}
