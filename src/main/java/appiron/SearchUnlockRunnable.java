package appiron;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

/** Shows the products just received in the list (up to itemNumber of them) and lets the list ask for the next page. */
public class SearchUnlockRunnable implements Runnable {
	private final MyAroundProductActivity activity;
	private final int itemNumber;

	public SearchUnlockRunnable(MyAroundProductActivity activity, int itemNumber) {
		this.activity = activity;
		this.itemNumber = itemNumber;
	}

	@Override
	public void run() {
		int start = activity.myItemList.size();
		int end = Math.min(start + itemNumber, MyAroundProductActivity.accessProductCount(activity));
		for (int i = start; i < end; i++) {
			activity.myItemList.add(MyAroundProductActivity.accessProductItem(activity, i));
		}
		activity.listAdapter.notifyDataSetChanged();
		MyAroundProductActivity.accessSetListRefreshing(activity, false);
	}
}
