package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.R;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductMyItem;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductDetailDialog;
import com.soldarix.utils.helper.MoneyHelper;

/** A product of the nearby list opens its detail, as its marker on the map does. */
public class ProductItemClickListener implements AdapterView.OnItemClickListener {
	private final MyAroundProductActivity activity;

	public ProductItemClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// the loading footer and the "nothing found" row are no product
		if (position >= activity.myItemList.size()) {
			return;
		}
		MyAroundProductMyItem item = activity.myItemList.get(position);
		MyAroundProductDetailDialog dialog = new MyAroundProductDetailDialog(activity, item.getpImage(), item.getpName(),
				MoneyHelper.getKor(item.getpPrice()) + activity.getString(R.string.won),
				MoneyHelper.getPointStrAndUnit(item.getpPoint()),
				MoneyHelper.getKor(item.getpDis()) + activity.getString(R.string.distance_unit),
				item.getpID(), activity.needParameter());
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
