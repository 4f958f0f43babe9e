package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/** The points payment's result goes to the result handler: 0 with the payment's date, else the code with its message. */
public class PointFeePaymentListener implements GspopPaymentInstance.OnGspopPaymentListener {
	private final GspopPointFeePaymentDialog activity;

	public PointFeePaymentListener(GspopPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopPaymentSuccess(String payDate) {
		activity.resultHandler.sendMessage(Message.obtain(activity.resultHandler, 0, payDate));
	}

	@Override
	public void onGspopPaymentFail(int errorCode, String errorMessage) {
		activity.resultHandler.sendMessage(Message.obtain(activity.resultHandler, errorCode == 0 ? 1 : errorCode, errorMessage == null || errorMessage.isEmpty()
				? TmoneyServiceMsg.getMsg(activity, errorCode) : errorMessage));
	}
}
