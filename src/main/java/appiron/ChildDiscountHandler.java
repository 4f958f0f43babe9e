package appiron;

import android.os.Handler;
import android.os.Message;

import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountConfirmActivity;

/** The discount card registration answered: 0 shows the post-paid notice, any other code its message. */
public class ChildDiscountHandler extends Handler {
	private final ChildDiscountConfirmActivity activity;

	public ChildDiscountHandler(ChildDiscountConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			ChildDiscountConfirmActivity.callShowPostPaidDialog(activity);
		} else {
			ChildDiscountConfirmActivity.callShowErrorDialog(activity, msg.obj == null ? null : String.valueOf(msg.obj));
		}
	}
}
