package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

/** The area dialog's search: the map moves to the place typed and the products around it are asked again. */
public class RefreshClickListener extends CloseClickListener {
	public RefreshClickListener(MyAroundProductActivity activity) {
		super(activity);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		MyAroundProductActivity.accessRequestAddressConversion(activity, MyAroundProductActivity.accessPopUpDialog(activity).addressEdit.getText().toString());
	}
}
