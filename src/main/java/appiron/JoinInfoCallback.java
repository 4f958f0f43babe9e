package appiron;

import android.os.Message;

import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/** The card's balance goes to the info handler (what 0, balance in arg1); a read failure (what 1) carries its message. */
public class JoinInfoCallback implements OnTmoneyInfoListener {
	private final GspopServiceJoinTmoneyFeePaymentDialog activity;

	public JoinInfoCallback(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
		activity.infoHandler.sendMessage(Message.obtain(activity.infoHandler, 0, balance, 0));
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMessage) {
		activity.infoHandler.sendMessage(Message.obtain(activity.infoHandler, 1, errorMessage));
	}
}
