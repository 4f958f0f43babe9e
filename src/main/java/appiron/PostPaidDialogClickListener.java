package appiron;

import android.view.View;

import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountConfirmActivity;

/** The registration notice was read: the dialog closes and the screen goes back to the main screen. */
public class PostPaidDialogClickListener implements View.OnClickListener {
	private final ChildDiscountConfirmActivity activity;

	public PostPaidDialogClickListener(ChildDiscountConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (ChildDiscountConfirmActivity.getDialog(activity) != null) {
			ChildDiscountConfirmActivity.getDialog(activity).dismiss();
		}
		activity.onBackPressed();
	}
}
