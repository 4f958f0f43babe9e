package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/** The card was read (what 0): the fee payment starts; a failed read shows its message. */
public class PaymentInfoHandler extends Handler {
	private final GspopTmoneyFeePaymentDialog activity;

	public PaymentInfoHandler(GspopTmoneyFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			GspopTmoneyFeePaymentDialog.callStartPayment(activity, GspopTmoneyFeePaymentDialog.getMemberData(activity).getAfltProductId(), "01", "");
			return;
		}
		if (GspopTmoneyFeePaymentDialog.getProgressDialog(activity) != null) {
			GspopTmoneyFeePaymentDialog.getProgressDialog(activity).dismiss();
		}
		GspopTmoneyFeePaymentDialog.callShowMessageDialog(activity, (String) msg.obj);
	}
}
