package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductPopUpDialog;

/** The area dialog's confirm: the area chosen is kept as the favourite area, shown, and the map moves there. */
public class MoveClickListener implements View.OnClickListener {
	private final MyAroundProductActivity activity;

	public MoveClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MyAroundProductPopUpDialog dialog = MyAroundProductActivity.accessPopUpDialog(activity);
		activity.hideSoftKeyboard(dialog.addressEdit);
		dialog.dismiss();
		MyAroundProductActivity.accessSaveFavoriteArea(activity, dialog.selectedArea);
		MyAroundProductActivity.accessRequestAddressConversion(activity, dialog.selectedArea);
	}
}
