/*
 * Runs a two-step SIM check against the UCP services and reports one outcome to an AuthCallback.
 * On Android 10 or later, the constructor resets the stored SIM info and initialises UCPAuth with
 * an AuthConnection. That connection calls startTelephony(), and the TelephonyConnection created
 * there stores SIM data and finishes the flow. Both finish methods release the services and then
 * clear the callback, so only the first outcome reaches the caller.
 */
package unnamed;

import com.fenlera.preferences.TmoneyData;

import android.content.Context;

import com.skt.usp.ucp.api.UCPTelephony;
import com.skt.usp.ucp.auth.UCPAuth;
import com.fenlera.R;
import com.fenlera.usim.utility.UsimUtility;

import java.lang.reflect.InvocationTargetException;

public class SimAuthManager {
	final String tag = SimAuthManager.class.getSimpleName();
	Context context;
	private AuthCallback callback;
	UCPTelephony telephony = null;
	UCPAuth ucpAuth = null;
	private UsimUtility usimUtility;
	/**
	 * Message resource shared with AuthConnection, which sets it while reading a result and then
	 * passes it to finishWithError.
	 */
	int errorResId;
	TmoneyData simInfoStore;

	private final String primaryLabel = StringCipher.decryptBytes8(new byte[]{}, -1791602652, 1074018949, -915318427, -270812405);
	private final String secondaryLabel = StringCipher.decryptBytes12(-11421824, 200567818, 1863245206, -727237877, new byte[]{});

	public interface AuthCallback {
		void finishWithSuccess();
		void finishWithError(int tmoneyOmdMsgResId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	}

	public SimAuthManager(Context context, AuthCallback callback) {
		ReflectiveLogger.writeLog(tag, StringCipher.decryptBytes2(1052644080, new byte[]{}, 1845517190));
		this.context = context.getApplicationContext();
		this.callback = callback;
		this.usimUtility = UsimUtility.getInstance(this.context);
		this.simInfoStore = TmoneyData.getInstance(this.context);

		// Below Android 10, the callback's finishWithSuccess runs before this constructor returns.
		if (DeviceInfo5.isAndroid10OrLater()) {
			this.startAuth();
		} else {
			this.finishWithSuccess();
		}
	}

	private void startAuth() {
		simInfoStore.reset();
		this.ucpAuth = UCPAuth.getInstance(context);
		this.ucpAuth.initialize(usimUtility.getStId(), new AuthConnection(this));
	}

	final void startTelephony() {
		this.telephony = UCPTelephony.getInstance(context);
		this.telephony.initialize(usimUtility.getStId(), new TelephonyConnection(this));
	}

	// 완료 처리하면서 callback은 해제한다.
	final void finishWithSuccess() {
		// Services are released before the callback runs. Null service fields are skipped, so
		// finishing before any service starts is allowed.
		this.releaseServices();
		if (this.callback != null) {
			this.callback.finishWithSuccess();
			this.callback = null;
		}
	}
	final void finishWithError(int tmoneyOmdMsgResId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		this.releaseServices();
		if (this.callback != null) {
			this.callback.finishWithError(tmoneyOmdMsgResId);
			// The callback is cleared only after it returns, so if finishWithError throws, the
			// callback stays set.
			this.callback = null;
		}
	}

	// 서비스 해제
	private void releaseServices() {
		ReflectiveLogger.writeLog(tag,StringCipher.decryptBytes12(1979088473, 1839920082, 370311958, 125772765, new byte[]{}));
		UCPAuth auth = this.ucpAuth;
		if (auth != null) {
			auth.finalize();
		}
		UCPTelephony tel = this.telephony;
		if (tel != null) {
			tel.finalize();
		}
	}

	/**
	 * Maps UCP disconnect reasons to messages. For example, -85 gives msg_err_tmoney_omd_m85 and
	 * 80 gives msg_err_tmoney_omd_80.
	 */
	final int errorMessageResId(int errorCode) {
		if (errorCode == -13) {
			return R.string.msg_err_tmoney_info;
		} else if (errorCode == -82) {
			return R.string.msg_err_tmoney_omd_m82;
		} else if (errorCode == -83) {
			return R.string.msg_err_tmoney_omd_m83;
		} else if (errorCode == -84) {
			return R.string.msg_err_tmoney_omd_m84;
		} else if (errorCode == -85) {
			return R.string.msg_err_tmoney_omd_m85;
		} else if (errorCode == 80) {
			return R.string.msg_err_tmoney_omd_80;
		}
		// 메시지를 알 수 없는 오류는 -13 과 같은 메시지로 처리한다.
		return R.string.msg_err_tmoney_info;
	}
}
