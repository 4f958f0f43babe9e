package appiron;

import com.fenlera.R;
import com.fenlera.dto.FlexAdCpi;
import com.fenlera.dto.WebMemberUrl;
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
		// the header's date is the message's, as on the notice detail; the coupon's lines read as its rows do (MypageCouponAdapter)
		activity.couponDay.setText(msg.getFwDt());
		String period = msg.getPeriod();
		String date;
		if (period.length() > 0) {
			date = period.substring(0, 4) + activity.getString(R.string.year) + period.substring(4, 6) + activity.getString(R.string.month)
					+ period.substring(6, 8) + activity.getString(R.string.limit_day);
		} else {
			date = "0000" + activity.getString(R.string.year) + "" + activity.getString(R.string.month) + "" + activity.getString(R.string.limit_day);
		}
		activity.couponNumberText.setText(activity.getString(R.string.mypage_coupon_number) + FlexAdCpi.decodeString("") + msg.getCouponNo());
		activity.couponPlace.setText(activity.getString(R.string.mypage_coupon_place) + WebMemberUrl.xorDecode("") + msg.getEventPlace());
		activity.couponDate.setText(activity.getString(R.string.mypage_coupon_date) + FlexAdCpi.decodeString("") + date);
		activity.couponCondition.setText(activity.getString(R.string.mypage_coupon_condition) + WebMemberUrl.xorDecode("") + msg.getCondition());
		activity.barcodeNumber.setText(msg.getCouponNo());
		activity.favoriteToggle.setChecked("Y".equals(msg.getImpYn()));
		MypageCouponDetailActivity.getPrimaryImageLoader(activity).SetDisplayImage(activity, msg.getIconImg(), activity.frcImage);
		MypageCouponDetailActivity.getSecondaryImageLoader(activity).SetDisplayImage(activity, msg.getBarcodeUrl(), activity.barcodeImage);
	}
}
