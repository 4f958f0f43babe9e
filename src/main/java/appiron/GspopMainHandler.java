package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.activity.GspopMainActivity;

/**
 * The card update goes on step by step: updated, the affiliate card is checked; checked, the join button shows the
 * new state. A join (which already updates and checks the card, GspopJoinInstance) shows the new state at once. A
 * failed step shows its message.
 */
public class GspopMainHandler extends Handler {
	private final GspopMainActivity activity;
	public static final int FAILED = -1;
	public static final int JOINED = 1;
	public static final int CARD_UPDATED = 2;
	public static final int CARD_CHECKED = 3;

	public GspopMainHandler(GspopMainActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == CARD_UPDATED) {
			GspopMainActivity.accessRequestAffiliateCheck(activity);
			return;
		}
		if (GspopMainActivity.accessGetProgressDialog(activity) != null) {
			GspopMainActivity.accessGetProgressDialog(activity).dismiss();
		}
		if (msg.what == CARD_CHECKED || msg.what == JOINED) {
			GspopMainActivity.accessUpdateJoinButtonText(activity);
		} else {
			GspopMainActivity.accessShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
