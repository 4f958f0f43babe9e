package appiron;

import android.content.Intent;
import android.view.View;
import com.fenlera.R;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.buycontent.activity.BuyContentSubActivity;
import com.fenlera.svc.point.product.search.activity.SearchProductActivity;

/** The shopping header's buttons: product search or the shopping content's sub page, as ShoppingFragment's header opens them. */
public class ShoppingClickListener implements View.OnClickListener {
	private final PointMainActivity activity;

	public ShoppingClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_search_) {
			activity.startActivity(new Intent(activity.getApplicationContext(), SearchProductActivity.class));
		} else if (v.getId() == R.id.btn_shopping_content) {
			activity.startActivity(new Intent(activity.getApplicationContext(), BuyContentSubActivity.class));
		}
		activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
	}
}
