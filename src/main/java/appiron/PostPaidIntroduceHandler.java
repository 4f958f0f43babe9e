package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;

/**
 * The card was read: a card with no balance goes on as the screen's entry allows (notice or the post-paid
 * application), any other asks to confirm the refund that converts it; a failed read shows its message.
 */
public class PostPaidIntroduceHandler extends Handler {
	private final PostPaidCardIntroduceActivity activity;

	public PostPaidIntroduceHandler(PostPaidCardIntroduceActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			PostPaidCardIntroduceActivity.accessShowMessageDialog(activity, (String) msg.obj);
		} else if (msg.arg1 <= 0) {
			PostPaidCardIntroduceActivity.accessProceedOrShowNotice(activity);
		} else {
			PostPaidCardIntroduceActivity.accessShowPostpaidMsg3Dialog(activity);
		}
	}
}
