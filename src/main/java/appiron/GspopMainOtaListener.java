package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.svc.gspop.activity.GspopMainActivity;

/** The card update's result goes to the screen's handler. */
public class GspopMainOtaListener implements GspopOtaInstance.OnGspopOtaListener {
	private final GspopMainActivity activity;

	public GspopMainOtaListener(GspopMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopOtaSuccess() {
		activity.handler.sendEmptyMessage(GspopMainHandler.CARD_UPDATED);
	}

	@Override
	public void onGspopOtaFail(int errorCode, String errorMessage) {
		activity.handler.sendMessage(Message.obtain(activity.handler, GspopMainHandler.FAILED, errorMessage == null || errorMessage.isEmpty()
				? TmoneyServiceMsg.getMsg(activity, errorCode) : errorMessage));
	}
}
