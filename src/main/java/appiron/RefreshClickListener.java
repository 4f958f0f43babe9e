package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductPopUpDialog;

/** The area dialog's search: the map moves to the place typed and the products around it are asked again. */
public class RefreshClickListener extends CloseClickListener {
	public RefreshClickListener(MyAroundProductActivity activity) {
		super(activity);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		MyAroundProductPopUpDialog dialog = MyAroundProductActivity.accessPopUpDialog(activity);
		MyAroundProductActivity.accessRequestAddressConversion(activity, dialog.addressEdit.getText().toString());
	}
}
