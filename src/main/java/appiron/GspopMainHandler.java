package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.activity.GspopMainActivity;

/** The join goes on step by step: joined, the card is updated; updated, the affiliate card is checked; checked, the join button shows the new state. A failed step shows its message. */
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
		if (msg.what == JOINED) {
			GspopMainActivity.accessRequestOta(activity);
			return;
		} else if (msg.what == CARD_UPDATED) {
			GspopMainActivity.accessRequestAffiliateCheck(activity);
			return;
		}
		if (GspopMainActivity.accessGetProgressDialog(activity) != null) {
			GspopMainActivity.accessGetProgressDialog(activity).dismiss();
		}
		if (msg.what == CARD_CHECKED) {
			GspopMainActivity.accessUpdateJoinButtonText(activity);
		} else {
			GspopMainActivity.accessShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
