package appiron;

import com.fenlera.svc.point.activity.PointMainActivity;
import com.soldarix.log.LogHelper;
import com.tapjoy.TJEarnedCurrencyListener;

/** Points earned on the offerwall: logged; the balance is read again when the screen starts. */
public class TapjoyEarnedCurrencyHandler implements TJEarnedCurrencyListener {
	private final PointMainActivity activity;

	public TapjoyEarnedCurrencyHandler(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEarnedCurrency(String currencyName, int amount) {
		LogHelper.i(PointMainActivity.getLogTag(activity), currencyName + amount);
	}
}
