package appiron;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinDialog;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/** The join's result goes to the screen's join handler: 0 on success, else the code with its message. */
public class GspopJoinListener implements GspopJoinInstance.OnGspopJoinListener {
	private final Context context;
	private final Handler handler;

	public GspopJoinListener(GspopServiceJoinDialog activity) {
		this.context = activity;
		this.handler = activity.joinResultHandler;
	}

	public GspopJoinListener(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		this.context = activity;
		this.handler = activity.resultHandler;
	}

	@Override
	public void onGspopJoinSuccess() {
		handler.sendEmptyMessage(0);
	}

	@Override
	public void onGspopJoinFail(int errorCode, String errorMessage) {
		handler.sendMessage(Message.obtain(handler, errorCode == 0 ? 1 : errorCode, errorMessage == null || errorMessage.isEmpty()
				? TmoneyServiceMsg.getMsg(context, errorCode) : errorMessage));
	}
}
