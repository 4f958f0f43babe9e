package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.svc.gspop.activity.GspopJoinActivity;

/** The join's result goes to the screen's handler: 0 on success, else the code with its message. */
public class GspopJoinResultListener implements GspopJoinInstance.OnGspopJoinListener {
	private final GspopJoinActivity activity;

	public GspopJoinResultListener(GspopJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopJoinSuccess() {
		activity.handler.sendEmptyMessage(0);
	}

	@Override
	public void onGspopJoinFail(int errorCode, String errorMessage) {
		activity.handler.sendMessage(Message.obtain(activity.handler, errorCode == 0 ? 1 : errorCode, errorMessage == null || errorMessage.isEmpty()
				? TmoneyServiceMsg.getMsg(activity, errorCode) : errorMessage));
	}
}
