package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/** The fee payment's result goes to the payment handler: 0 when paid, else the code with its message. */
public class PaymentListener implements GspopPaymentInstance.OnGspopPaymentListener {
	private final GspopTmoneyFeePaymentDialog activity;

	public PaymentListener(GspopTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopPaymentSuccess(String payDate) {
		activity.paymentHandler.sendMessage(Message.obtain(activity.paymentHandler, 0, payDate));
	}

	@Override
	public void onGspopPaymentFail(int errorCode, String errorMessage) {
		activity.paymentHandler.sendMessage(Message.obtain(activity.paymentHandler, errorCode == 0 ? 1 : errorCode, errorMessage == null || errorMessage.isEmpty()
				? TmoneyServiceMsg.getMsg(activity, errorCode) : errorMessage));
	}
}
