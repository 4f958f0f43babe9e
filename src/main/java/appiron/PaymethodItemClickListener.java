package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/** A payment method is chosen (01 the card's balance, 02 points): the choice closes and the change is asked for. */
public class PaymethodItemClickListener implements AdapterView.OnItemClickListener {
	private final GspopServiceDetailActivity activity;

	public PaymethodItemClickListener(GspopServiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (GspopServiceDetailActivity.getPaymethodDialog(activity) != null) {
			GspopServiceDetailActivity.getPaymethodDialog(activity).dismiss();
		}
		GspopServiceDetailActivity.changePaymethod(activity, "0" + (position + 1));
	}
}
