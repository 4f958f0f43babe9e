package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/** The card update's result goes to the message handler: 0 on success, else the code with its message. */
public class PointFeeOtaListener implements GspopOtaInstance.OnGspopOtaListener {
	private final GspopPointFeePaymentDialog activity;

	public PointFeeOtaListener(GspopPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopOtaSuccess() {
		activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 0, null));
	}

	@Override
	public void onGspopOtaFail(int errorCode, String errorMessage) {
		activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, errorCode == 0 ? 1 : errorCode, errorMessage == null || errorMessage.isEmpty()
				? TmoneyServiceMsg.getMsg(activity, errorCode) : errorMessage));
	}
}
