/*
 * Runs one request/response exchange on top of HttpConnection. startRequest stores a secret in
 * EncryptedPrefs and builds a request with RequestFactory. sendRequest records the state and then
 * either sends the body through request or only logs. handleData parses the reply and reports to
 * the Listener, but it ignores a non-empty body unless the state is 2. Set the listener before
 * data arrives, because notifyResult and onSuccess are skipped while it is null.
 */
package unnamed;

import android.content.Context;

import com.fenlera.ota.executer.HttpConnection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OtaHttpConnection extends HttpConnection {

	private Context context;
	private EncryptedPrefs settings;
	private final String tag = OtaHttpConnection.class.getSimpleName();

	private RequestFactory requestBuilder;

	private Listener listener;
	/**
	 * Starts at -1 and is changed only by sendRequest.
	 */
	private int state = -1;

	public OtaHttpConnection(Context context, String url) {
		this.context = context;

		settings = EncryptedPrefs.getInstance(this.context);
		requestBuilder = new RequestFactory(this.context);
	}

	private void notifyResult(int errorCode, String message) {
		if (listener != null) {
			listener.onResult(errorCode, message);
		}
	}

	private void sendRequest(int state, PacketBuilder request) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String jsonString = request.build();
		// The state is stored before the check, so it changes even when the request is then
		// skipped.
		this.state = state;

		// a static check on the body, resolved reflectively; the request is sent only when it returns false
		Class<?> checkClass = Class.forName(StringCipher.decryptBytes3(1420119771, -1813637142, new byte[] {}));
		String checkName = StringCipher.decryptBytes6(308922516, -772645998, new byte[] {}, 786504794);
		Class[] checkParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {64}, -1231441977, -1868984238)) > 0 ? 1 : 0];
		checkParams[Integer.parseInt(StringCipher.decryptBytes7(-1684310962, -1146147018, -1850518206, new byte[] {103})) > 1 ? 1 : 0] = CharSequence.class;
		Method skipCheck = checkClass.getMethod(checkName, checkParams);
		Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {64}, -1231441977, -1868984238)) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(StringCipher.decryptBytes7(-1684310962, -1146147018, -1850518206, new byte[] {103})) <= 1 ? 0 : 1] = jsonString;
		// Invokes a static method, found by name on a class loaded by name, with the JSON body as
		// its one CharSequence argument; a non-Boolean result fails the cast and a null result
		// throws NullPointerException.
		boolean result = (boolean) skipCheck.invoke(null, checkArgs);
		if (!result) {
			// Credentials are loaded from EncryptedPrefs at send time and passed with
			// HttpClient.secondaryKey.
			request(settings.loadCredentials(), jsonString, HttpClient.secondaryKey);
		} else {
			ReflectiveLogger.logPair(tag, StringCipher.decryptBytes12(-102188120, 1990666225, 244387473, -1825888439, new byte[] {}));
		}
	}

	@Override
	public void handleData(String url, byte[] body) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		int	errorCode;
		String message;

		Method append, toString;
		StringBuilder stringBuilder;

		try {
			// A null body throws NullPointerException here, which the catch reports as -2000.
			if (body.length > 0 ) {
				if (state != 2) {
					return;
				}

				ResponseParser2 parser = new ResponseParser2(body);
				// If parseRecord returns anything other than an ItemReport, the cast throws
				// ClassCastException, also reported as -2000.
				ItemReport report = (ItemReport) parser.parseRecord();
				report.logDump();

				ReflectiveLogger.logPair(tag, StringCipher.decryptBytes8(new byte[] {}, 1247560336, -2144646197, 888302494, -8823713) + report.getRegion() + StringCipher.decryptBytes7(796072046, -622885843, 1785901019, new byte[] {30}) + report.getUrl());
				// Success needs both a region equal to a StringCipher constant and a non-empty
				// items list. Otherwise the region is parsed as the error code, so a null or
				// non-numeric region throws NumberFormatException and ends up as -2000.
				if (StringCipher.decryptBytes3(-1659944515, 2044023010, new byte[] {}).equals(report.getRegion())) {
					if (report.getItems() != null && report.getItems().size() > 0) {
						if (listener != null) {
							listener.onSuccess(report);
						}

						// Returns before notifyResult, so success calls only onSuccess; an
						// exception thrown by onSuccess is caught below and reported as -2000.
						return;
					} else {
						errorCode = Integer.parseInt(report.getRegion());
						message = StringCipher.decryptBytes3(1009344212, 776447443, new byte[] {});
					}
				} else {
					errorCode = Integer.parseInt(report.getRegion());
					message = StringCipher.decryptBytes3(1009344212, 776447443, new byte[] {});
				}
			} else {
				// -3000 is reported for an empty body whatever the state, because the length test
				// comes before the state test.
				errorCode = -3000;
				message = StringCipher.decryptBytes2(-1633086531, new byte[] {}, 1320843450);
			}
			
			notifyResult(errorCode, message);
		} catch(Exception e) {
			// the log line is built through reflective StringBuilder calls
			stringBuilder = new StringBuilder();
			String prefix = StringCipher.decryptBytes10(-374134220, -658643765, new byte[] {}, -1661267191, -1993087427);
			String appendName = StringCipher.decryptBytes3(-254936876, 130811018, new byte[] {});
			// Like the arrays in sendRequest, only a length of 1 with index 0 lets these stores
			// succeed.
			Class[] appendParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {64}, -1231441977, -1868984238)) > 0 ? 1 : 0];
			appendParams[Integer.parseInt(StringCipher.decryptBytes7(-1684310962, -1146147018, -1850518206, new byte[] {103})) > 1 ? 1 : 0] = String.class;
			append = stringBuilder.getClass().getMethod(appendName, appendParams);
			Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {64}, -1231441977, -1868984238)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decryptBytes7(-1684310962, -1146147018, -1850518206, new byte[] {103})) > 1 ? 1 : 0] = prefix;
			stringBuilder = (StringBuilder) append.invoke(stringBuilder, appendArgs);

			String stackTrace = ReflectiveLogger.getStackTraceString(e);
			appendName = StringCipher.decryptBytes3(-254936876, 130811018, new byte[] {});
			appendParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {64}, -1231441977, -1868984238)) > 0 ? 1 : 0];
			appendParams[Integer.parseInt(StringCipher.decryptBytes7(-1684310962, -1146147018, -1850518206, new byte[] {103})) > 1 ? 1 : 0] = String.class;
			append = stringBuilder.getClass().getMethod(appendName, appendParams);
			appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {64}, -1231441977, -1868984238)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decryptBytes7(-1684310962, -1146147018, -1850518206, new byte[] {103})) > 1 ? 1 : 0] = stackTrace;
			stringBuilder = (StringBuilder) append.invoke(stringBuilder, appendArgs);

			toString = stringBuilder.getClass().getMethod(StringCipher.decryptBytes2(1370955908, new byte[] {}, 1765980846), new Class[Integer.parseInt(StringCipher.decryptBytes7(-1684310962, -1146147018, -1850518206, new byte[] {103})) > 1 ? 1 : 0]);
			ReflectiveLogger.writeLog(tag, (String) toString.invoke(stringBuilder, new Object[Integer.parseInt(StringCipher.decryptBytes7(-1684310962, -1146147018, -1850518206, new byte[] {103})) > 1 ? 1 : 0]));
		
			// A reflection failure inside this catch block propagates out of handleData, which
			// declares those exceptions, and then no result is reported.
			notifyResult(-2000, StringCipher.decryptBytes4(new byte[] {}, 2131369789, -1980080668, -688678885));
		}
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void startRequest(String userId, String authToken, String signToken) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The secret is stored before the request is built and sent.
		settings.setSecret(StringCipher.decryptBytes5(-1320045641, new byte[0], 1068131819, -540229367));

		// The state is 3 or 2 from a parsed StringCipher value, and only 2 lets handleData process
		// a non-empty reply. createRequest gets sign, auth, user, the reverse of this method's
		// parameter order.
		sendRequest(Integer.parseInt(StringCipher.decryptBytes9(1075523011, new byte[] {-93}, 753163262, 1783289295, -625268496)) > 3 ? 3 : 2, requestBuilder.createRequest(signToken, authToken, userId));
	}

	public interface Listener {
		/**
		 * onSuccess receives only a report with at least one item, and onResult gets every other
		 * outcome handleData reports.
		 */
		void onSuccess(ItemReport report) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
		void onResult(int errorCode, String message);
	}
}
