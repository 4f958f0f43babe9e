package appiron;

import android.content.Context;
import android.content.Intent;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsgResult;
import java.lang.reflect.InvocationTargetException;
import org.json.JSONObject;

/** Push-box answers that a screen ignores: each subclass overrides only the answers it shows on its activity. */
public abstract class FpmsCallbackAdapter<A> implements OnFpmsCallback {
	protected final A activity;

	protected FpmsCallbackAdapter(A activity) {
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
	public void getDetailCallback(JSONObject data, String resultMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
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
