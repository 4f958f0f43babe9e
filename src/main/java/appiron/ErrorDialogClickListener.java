package appiron;

import android.view.View;

import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountConfirmActivity;

/** Closes the error dialog. */
public class ErrorDialogClickListener implements View.OnClickListener {
	private final ChildDiscountConfirmActivity activity;

	public ErrorDialogClickListener(ChildDiscountConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (ChildDiscountConfirmActivity.getDialog(activity) != null) {
			ChildDiscountConfirmActivity.getDialog(activity).dismiss();
		}
	}
}
