package appiron;

import android.os.Message;

import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinDialog;

/** The card's balance goes to the point result handler (what 0, balance in arg1); a read failure (what 1) carries its message. */
public class GspopJoinTmoneyInfoListener implements OnTmoneyInfoListener {
	private final GspopServiceJoinDialog activity;

	public GspopJoinTmoneyInfoListener(GspopServiceJoinDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
		activity.pointResultHandler.sendMessage(Message.obtain(activity.pointResultHandler, 0, balance, 0));
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMessage) {
		activity.pointResultHandler.sendMessage(Message.obtain(activity.pointResultHandler, 1, errorMessage));
	}
}
