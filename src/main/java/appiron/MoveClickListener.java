package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductPopUpDialog;

/** The area dialog's confirm: the area chosen is kept as the favourite area, shown, and the map moves there. */
public class MoveClickListener extends CloseClickListener {
	public MoveClickListener(MyAroundProductActivity activity) {
		super(activity);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		MyAroundProductPopUpDialog dialog = MyAroundProductActivity.accessPopUpDialog(activity);
		MyAroundProductActivity.accessSaveFavoriteArea(activity, dialog.selectedArea);
		MyAroundProductActivity.accessRequestAddressConversion(activity, dialog.selectedArea);
	}
}
