package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/** The fee was paid with points: the card is updated with the payment's date and time; a failure shows its message. */
public class PointFeeResultHandler extends Handler {
	private final GspopPointFeePaymentDialog activity;

	public PointFeeResultHandler(GspopPointFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			if (GspopPointFeePaymentDialog.getProgressDialog(activity) != null) {
				GspopPointFeePaymentDialog.getProgressDialog(activity).dismiss();
			}
			GspopPointFeePaymentDialog.triggerMessageDialog(activity, (String) msg.obj);
			return;
		}
		String payDate = msg.obj == null ? "" : String.valueOf(msg.obj);
		String date = payDate.length() > 8 ? payDate.substring(0, 8) : payDate;
		String time = payDate.length() > 8 ? payDate.substring(8) : "";
		GspopPointFeePaymentDialog.triggerOta(activity, date, time);
	}
}
