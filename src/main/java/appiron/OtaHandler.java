package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/** The card was updated: the affiliate card is checked; a failed update means the fee is refunded. */
public class OtaHandler extends Handler {
	private final GspopTmoneyFeePaymentDialog activity;

	public OtaHandler(GspopTmoneyFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			GspopTmoneyFeePaymentDialog.callRequestAffiliateCardCheck(activity);
			return;
		}
		if (GspopTmoneyFeePaymentDialog.getProgressDialog(activity) != null) {
			GspopTmoneyFeePaymentDialog.getProgressDialog(activity).dismiss();
		}
		GspopTmoneyFeePaymentDialog.callShowRefundDialog(activity);
	}
}
