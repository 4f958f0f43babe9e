package unnamed;

import android.content.Context;

import com.fenlera.ota.executer.TmoneyOtaCert;

import java.lang.reflect.InvocationTargetException;

/**
 * Fetches the OTA server certificate (transaction ID) through TmoneyOtaCert and hands it to the
 * callback the caller set.
 */
public class OtaConnection2 extends TmoneyOtaCert implements TmoneyOtaCert.OnTmoneyOtaCertListener {

	/** Format of the error text handed to a listener: the text itself. */
	public static final String configKey = "%s";

	public interface Callback {
		void onSuccess(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

		void onError(int i, String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	}

	public interface Listener {
		void onSuccess(String accountId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

		void onFailure(int code, String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	}

	private final String tag = OtaConnection2.class.getSimpleName();
	private Callback callback;
	private Listener listener;

	public OtaConnection2(Context context) {
		super(context);
		setOnTmoneyOtaCertListener(this);
	}

	public void setListener(Callback callback) {
		this.callback = callback;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void startRequest() {
		getCert();
	}

	@Override
	public void onTmoneyOtaCertSuccess(String transactionID) {
		try {
			if (callback != null) {
				callback.onSuccess(transactionID);
			}
			if (listener != null) {
				listener.onSuccess(transactionID);
			}
		} catch (Exception e) {
			ReflectiveLogger.logPair(tag, String.valueOf(e));
		}
	}

	@Override
	public void onTmoneyOtaCertFail(int errCode, String errMsg) {
		try {
			if (callback != null) {
				callback.onError(errCode, errMsg);
			}
			if (listener != null) {
				listener.onFailure(errCode, errMsg);
			}
		} catch (Exception e) {
			ReflectiveLogger.logPair(tag, String.valueOf(e));
		}
	}
}
