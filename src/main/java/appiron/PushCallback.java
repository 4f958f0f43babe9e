package appiron;

import com.fenlera.svc.mypage.activity.MypageNoticeDetailActivity;
import com.galterio.push.vo.PushMsg;
import com.google.gson.Gson;
import org.json.JSONObject;

/** Push-box answers for a notice's detail: the message fills the screen. */
public class PushCallback extends FpmsCallbackAdapter<MypageNoticeDetailActivity> {
	public PushCallback(MypageNoticeDetailActivity activity) {
		super(activity);
	}

	@Override
	public void getDetailCallback(JSONObject data, String resultMsg) {
		if (data == null || data.length() == 0) {
			return;
		}
		PushMsg msg = new Gson().fromJson(data.toString(), PushMsg.class);
		activity.couponTitle.setText(msg.getTitleCn());
		activity.couponDay.setText(msg.getFwDt());
		activity.couponText.setText(msg.getMsgCn());
		activity.favoriteButton.setChecked("Y".equals(msg.getImpYn()));
		activity.webView.loadDataWithBaseURL(null, msg.getTxtDtlCn(), "text/html", "UTF-8", null);
	}
}
