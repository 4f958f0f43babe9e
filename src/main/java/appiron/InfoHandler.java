package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/** The card was read: the join is paid from it; a failed read shows its message. */
public class InfoHandler extends Handler {
	private final GspopServiceJoinTmoneyFeePaymentDialog activity;

	public InfoHandler(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			GspopServiceJoinTmoneyFeePaymentDialog.callStartJoin(activity);
			return;
		}
		if (GspopServiceJoinTmoneyFeePaymentDialog.getProgressDialog(activity) != null) {
			GspopServiceJoinTmoneyFeePaymentDialog.getProgressDialog(activity).dismiss();
		}
		GspopServiceJoinTmoneyFeePaymentDialog.callShowMessageDialog(activity, (String) msg.obj);
	}
}
