package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductPopUpDialog;

/** The area dialog's search: the map moves to the place typed and the products around it are asked again. */
public class RefreshClickListener implements View.OnClickListener {
	private final MyAroundProductActivity activity;

	public RefreshClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MyAroundProductPopUpDialog dialog = MyAroundProductActivity.accessPopUpDialog(activity);
		activity.hideSoftKeyboard(dialog.addressEdit);
		dialog.dismiss();
		MyAroundProductActivity.accessRequestAddressConversion(activity, dialog.addressEdit.getText().toString());
	}
}
