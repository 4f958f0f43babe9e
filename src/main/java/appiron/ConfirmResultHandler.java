package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountConfirmActivity;

/** Shows the looked-up child's name and birthday, and the result line when they can't be registered. */
public class ConfirmResultHandler extends Handler {
	private final ChildDiscountConfirmActivity activity;
	private final boolean enable;

	public ConfirmResultHandler(ChildDiscountConfirmActivity activity, Looper looper, boolean enable) {
		super(looper);
		this.activity = activity;
		this.enable = enable;
	}

	@Override
	public void handleMessage(Message msg) {
		ChildDiscountConfirmActivity.getNameInput(activity).setText(ChildDiscountConfirmActivity.getUserName(activity));
		ChildDiscountConfirmActivity.getBirthInput(activity).setText(ChildDiscountConfirmActivity.getUserBirthday(activity));
		ChildDiscountConfirmActivity.getResultText(activity).setVisibility(enable ? View.GONE : View.VISIBLE);
		ChildDiscountConfirmActivity.getOkButton(activity).setSelected(ChildDiscountConfirmActivity.callIsInputValid(activity));
	}
}
