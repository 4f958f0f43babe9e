package appiron;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.fenlera.svc.mypage.activity.MyPageActivity;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsgResult;
import org.json.JSONObject;

/** Push-box answers for my page: the count of new messages shows on the badge. */
public class MyPageBadgeListener implements OnFpmsCallback {
	private final MyPageActivity activity;

	public MyPageBadgeListener(MyPageActivity activity) {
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
		if (badge == null || badge.length() == 0 || "0".equals(badge)) {
			activity.myBadgeLayer.setVisibility(View.GONE);
			return;
		}
		activity.myCountText.setText(badge);
		activity.myBadgeLayer.setVisibility(View.VISIBLE);
	}

	@Override
	public void birthCallback(String birth, String resultMsg) {
	}

	@Override
	public void getDetailCallback(JSONObject data, String resultMsg) {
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
