package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.preferences.MemberData;
import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/** The fee was paid with points: the member's partner product is issued to the card; a failure shows its message. */
public class PointFeeResultHandler extends Handler {
	private final GspopPointFeePaymentDialog activity;

	public PointFeeResultHandler(GspopPointFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			if (GspopPointFeePaymentDialog.getProgressDialog(activity) != null) {
				GspopPointFeePaymentDialog.getProgressDialog(activity).dismiss();
			}
			GspopPointFeePaymentDialog.triggerMessageDialog(activity, (String) msg.obj);
			return;
		}
		MemberData member = GspopPointFeePaymentDialog.getMemberData(activity);
		GspopPointFeePaymentDialog.triggerOta(activity, member.getAfltProductId(), member.getAfltCardNo());
	}
}
