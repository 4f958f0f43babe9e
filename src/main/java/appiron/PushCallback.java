package appiron;

import com.fenlera.svc.mypage.activity.MypageNoticeDetailActivity;
import com.galterio.push.vo.PushMsg;
import java.lang.reflect.InvocationTargetException;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.StringCipher;

/** Push-box answers for a notice's detail: the message fills the screen. */
public class PushCallback extends FpmsCallbackAdapter<MypageNoticeDetailActivity> {
	public PushCallback(MypageNoticeDetailActivity activity) {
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
		activity.couponDay.setText(msg.getFwDt());
		activity.couponText.setText(msg.getMsgCn());
		activity.favoriteButton.setChecked("Y".equals(msg.getImpYn()));
		activity.webView.loadDataWithBaseURL(null, msg.getTxtDtlCn(), "text/html", "UTF-8", null);
	}
}
