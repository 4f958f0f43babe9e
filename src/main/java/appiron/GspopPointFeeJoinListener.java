package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinPointFeePaymentDialog;

/** The join's result goes to the screen's handler: 0 on success, else the code with its message. */
public class GspopPointFeeJoinListener implements GspopJoinInstance.OnGspopJoinListener {
	private final GspopServiceJoinPointFeePaymentDialog activity;

	public GspopPointFeeJoinListener(GspopServiceJoinPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopJoinSuccess() {
		activity.pointFeeHandler.sendEmptyMessage(0);
	}

	@Override
	public void onGspopJoinFail(int errorCode, String errorMessage) {
		activity.pointFeeHandler.sendMessage(Message.obtain(activity.pointFeeHandler, errorCode == 0 ? 1 : errorCode, errorMessage == null || errorMessage.isEmpty()
				? TmoneyServiceMsg.getMsg(activity, errorCode) : errorMessage));
	}
}
