package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.svc.gspop.activity.GspopMainActivity;

/** The join's result goes to the screen's handler. */
public class GspopMainJoinListener implements GspopJoinInstance.OnGspopJoinListener {
	private final GspopMainActivity activity;

	public GspopMainJoinListener(GspopMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopJoinSuccess() {
		activity.handler.sendEmptyMessage(GspopMainHandler.JOINED);
	}

	@Override
	public void onGspopJoinFail(int errorCode, String errorMessage) {
		activity.handler.sendMessage(Message.obtain(activity.handler, GspopMainHandler.FAILED, errorMessage == null || errorMessage.isEmpty()
				? TmoneyServiceMsg.getMsg(activity, errorCode) : errorMessage));
	}
}
