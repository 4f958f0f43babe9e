package appiron;

import android.content.Context;
import android.content.Intent;
import com.fenlera.svc.mypage.activity.MypageNoticeDetailActivity;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsg;
import com.galterio.push.vo.PushMsgResult;
import com.google.gson.Gson;
import org.json.JSONObject;

/** Push-box answers for a notice's detail: the message fills the screen. */
public class PushCallback implements OnFpmsCallback {
	private final MypageNoticeDetailActivity activity;

	public PushCallback(MypageNoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void agreementCallback(boolean result, String resultMsg) {
	}

	@Override
	public void getPushNoticeCallback(String pushNotice, String resultMsg) {
	}

	@Override
	public void checkMessageCallback(boolean result, String resultMsg) {
	}

	@Override
	public void uncheckMessageCallback(boolean result, String resultMsg) {
	}

	@Override
	public void deleteMessageCallback(boolean result, String resultMsg) {
	}

	@Override
	public void changeListOrderCallback(boolean result, String resultMsg) {
	}

	@Override
	public void updatePushNoticeCallback(boolean result, String resultMsg) {
	}

	@Override
	public void firstAgreementCallback(boolean result, String resultMsg) {
	}

	@Override
	public void getBadgeCallback(String badge, String resultMsg) {
	}

	@Override
	public void birthCallback(String birth, String resultMsg) {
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
		activity.favoriteButton.setChecked("Y".equals(msg.getHsCyn()));
		activity.webView.loadDataWithBaseURL(null, msg.getTxtDtlCn(), "text/html", "UTF-8", null);
	}

	@Override
	public void getListCallback(PushMsgResult pushMessageResult, String resultMsg) {
	}

	@Override
	public void subscribePushCallback(FpmsMsg data, String resultMsg) {
	}

	@Override
	public void unsubscribePushCallback(FpmsMsg data, String resultMsg) {
	}

	@Override
	public void subscribeTpoCallback(FpmsMsg data, String resultMsg) {
	}

	@Override
	public void subscribeTpoNewCallback(FpmsMsg data, String resultMsg) {
	}

	@Override
	public void unsubscribeTpoCallback(FpmsMsg data, String resultMsg) {
	}

	@Override
	public void isSubscribePushCallback(boolean result, String resultMsg) {
	}

	@Override
	public void isSubscribeTpoCallback(boolean result, String resultMsg) {
	}

	@Override
	public void isSubscribeTpoNewCallback(String result, String resultMsg, String message) {
	}

	@Override
	public void sendADIDCallback(String result, String message) {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
