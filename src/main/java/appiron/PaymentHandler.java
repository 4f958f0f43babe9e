package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.preferences.MemberData;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/**
 * The fee was paid: the card is updated with the member's GS POP product and card number, as the main screen's
 * and the revocation's card updates do; a failure shows its message.
 */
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
		MemberData member = GspopTmoneyFeePaymentDialog.getMemberData(activity);
		GspopTmoneyFeePaymentDialog.callStartOta(activity, member.getAfltProductId(), member.getAfltCardNo());
	}
}
