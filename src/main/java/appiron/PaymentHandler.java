package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/** The fee was paid: the card is updated with the payment's date and time; a failure shows its message. */
public class PaymentHandler extends Handler {
	private final GspopTmoneyFeePaymentDialog activity;

	public PaymentHandler(GspopTmoneyFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			if (GspopTmoneyFeePaymentDialog.getProgressDialog(activity) != null) {
				GspopTmoneyFeePaymentDialog.getProgressDialog(activity).dismiss();
			}
			GspopTmoneyFeePaymentDialog.callShowMessageDialog(activity, (String) msg.obj);
			return;
		}
		String payDate = msg.obj == null ? "" : String.valueOf(msg.obj);
		String date = payDate.length() > 8 ? payDate.substring(0, 8) : payDate;
		String time = payDate.length() > 8 ? payDate.substring(8) : "";
		GspopTmoneyFeePaymentDialog.callStartOta(activity, date, time);
	}
}
