package appiron;

import com.fenlera.R;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

/** The offerwall placement: once its content is ready it shows; without content or on failure a message says so. */
public class TapjoyPlacementHandler implements TJPlacementListener {
	private final PointMainActivity activity;

	public TapjoyPlacementHandler(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRequestSuccess(TJPlacement placement) {
		if (!placement.isContentAvailable()) {
			PointMainActivity.callCancelLoadingDialog(activity);
			PointMainActivity.callShowToastAsync(activity, R.string.tapjoy_no_offerwall_content);
		}
	}

	@Override
	public void onRequestFailure(TJPlacement placement, TJError error) {
		PointMainActivity.callCancelLoadingDialog(activity);
		PointMainActivity.callShowToastAsync(activity, R.string.tapjoy_connect_fail);
	}

	@Override
	public void onContentReady(TJPlacement placement) {
		PointMainActivity.callCancelLoadingDialog(activity);
		placement.showContent();
	}

	@Override
	public void onContentShow(TJPlacement placement) {
	}

	@Override
	public void onContentDismiss(TJPlacement placement) {
	}

	@Override
	public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
	}

	@Override
	public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
	}

	@Override
	public void onClick(TJPlacement placement) {
	}
}
