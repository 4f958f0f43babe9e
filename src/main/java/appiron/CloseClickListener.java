package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductPopUpDialog;

/** The area dialog's cancel: the keyboard goes and the dialog closes (its other buttons do that first too). */
public class CloseClickListener implements View.OnClickListener {
	protected final MyAroundProductActivity activity;

	public CloseClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MyAroundProductPopUpDialog dialog = MyAroundProductActivity.accessPopUpDialog(activity);
		activity.hideSoftKeyboard(dialog.addressEdit);
		dialog.dismiss();
	}
}
