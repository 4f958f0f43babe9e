package appiron;

import com.fenlera.svc.mypage.activity.MypageCouponDetailActivity;
import com.galterio.push.vo.PushMsg;
import java.lang.reflect.InvocationTargetException;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.StringCipher;

/** Push-box answers for a coupon's detail: the coupon, its logo and barcode fill the screen. */
public class MyController extends FpmsCallbackAdapter<MypageCouponDetailActivity> {
	public MyController(MypageCouponDetailActivity activity) {
		super(activity);
	}

	@Override
	public void getDetailCallback(JSONObject data, String resultMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (data == null || data.length() == 0) {
			return;
		}
		PushMsg msg = new PushMsg();
		try {
			msg.fromJsonObject(data.getJSONObject(StringCipher.decrypt(1858563266, new byte[]{}, -1918322678)));
		} catch (JSONException e) {
			return;
		}
		activity.couponTitle.setText(msg.getTitleCn());
		activity.couponSubtitle.setText(msg.getEventName());
		activity.couponDay.setText(msg.getPeriod());
		activity.couponNumberText.setText(msg.getCouponNo());
		activity.couponPlace.setText(msg.getEventPlace());
		activity.couponCondition.setText(msg.getCondition());
		activity.barcodeNumber.setText(msg.getCouponNo());
		activity.favoriteToggle.setChecked("Y".equals(msg.getImpYn()));
		MypageCouponDetailActivity.getPrimaryImageLoader(activity).SetDisplayImage(activity, msg.getIconImg(), activity.frcImage);
		MypageCouponDetailActivity.getSecondaryImageLoader(activity).SetDisplayImage(activity, msg.getBarcodeUrl(), activity.barcodeImage);
	}
}
