/*
 * Sends attendance inquiry and attendance ask requests for the current member and routes each
 * reply to one of two listener interfaces given at construction. A request method fills an
 * AttendInquiryRequestData with its command, token, app id and member number. getParamMap
 * serializes that data with Gson into a parameter map, and request logs the call and hands it to a
 * new AttendHttpConnection. That connection's handleData parses the reply by command and calls the
 * matching success callback, or passes failures to onReceivedAttendError, which picks the error
 * code, message and listener.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.fenlera.R;
import com.fenlera.dto.AttendAskResult;
import com.fenlera.dto.AttendImgData;
import com.fenlera.dto.AttendInquiryRequestData;
import com.fenlera.dto.AttendInquiryResult;
import com.fenlera.ota.executer.HttpConnection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.UrlConfig;

public class AttendInterface {
	/**
	 * The same StringCipher call with the same arguments also produces the fallback error code in
	 * onReceivedAttendError.
	 */
	public static final String PARSING_FAILED = StringCipher.decryptBytes1(new byte[] {}, 1480969367, -1975069929);
	public static final String MAX_ATTEND_POINT = StringCipher.decryptBytes11(1365427925, -1106055140, 63835791,
			new byte[] { -117 }, 92040910);
	public static final String MAX_ATTEND_COMBO = StringCipher.decryptBytes5(1121296352, new byte[] {}, 1501664112,
			-555862143);

	public static final String STR_TOKEN = StringCipher.decryptBytes8(new byte[] {}, 2052214466, -1737750556,
			-582938521, 1060702216);

	public static final String CMD_ATTENDANCE_INQUIRY = StringCipher.decryptBytes5(1732351390, new byte[] {},
			-76168629, -1114239226);
	public static final String CMD_ATTENDANCE_ASK = StringCipher.decryptBytes2(-2000240410, new byte[] {}, 732835946);

	private static String TAG = AttendInterface.class.getSimpleName();

	/**
	 * Static, so every AttendInterface instance shares it; once handleData assigns it, the value
	 * carries over to later inquiry results because nothing here resets it.
	 */
	public static boolean IMG_SOMETHING_IS_EMPTY = false;

	private Context mContext = null;
	/**
	 * Built once in the constructor; the request methods read the member number from it on every
	 * call.
	 */
	private MemberData mMemberData = null;

	private OnAttendInquiryInterfaceListener onAttendanceInquiryInterfaceListener = null;
	private OnAttendanceAskInterfaceListener onAttendanceAskInterfaceListener = null;

	/**
	 * Implemented by the caller; AttendHttpConnection calls it from handleData, and
	 * onReceivedAttendError calls the error method.
	 */
	public interface OnAttendInquiryInterfaceListener {
		public void onReceivedAttendInquiry(final AttendInquiryResult attendanceInquiryData,
				boolean isEmptyAttendanceImage) throws IllegalAccessException, NoSuchMethodException,
						InvocationTargetException;

		public void onReceivedAttendInquiryError(final String code, final String message);
	}

	/**
	 * Ask replies and ask errors come here; onReceivedAttendError only picks this listener when
	 * the command compares equal to the ask command value.
	 */
	public interface OnAttendanceAskInterfaceListener {
		public void onReceivedAttendAsk(final AttendAskResult attendanceAskData) throws ClassNotFoundException,
				IllegalAccessException, NoSuchMethodException, InvocationTargetException;

		public void onReceivedAttendAskError(final String code, final String message) throws IllegalAccessException,
				NoSuchMethodException, InvocationTargetException;
	}

	/**
	 * Neither listener is checked for null, so a listener that is missing fails with a
	 * NullPointerException when its callback is reached.
	 */
	public AttendInterface(Context context, OnAttendInquiryInterfaceListener onAttendanceInquiryInterfaceListener,
			OnAttendanceAskInterfaceListener onAttendanceAskInterfaceListener) {
		mContext = context;

		this.onAttendanceInquiryInterfaceListener = onAttendanceInquiryInterfaceListener;
		this.onAttendanceAskInterfaceListener = onAttendanceAskInterfaceListener;

		mMemberData = MemberData.create(mContext);
	}

	private HashMap<String, String> getParamMap(AttendInquiryRequestData requestData) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// This initial value is what gets stored if Gson serialization throws, because the catch
		// only logs.
		String requestPaylod = StringCipher.decryptBytes1(new byte[] {}, 320430673, -735571453);

		HashMap<String, String> paramsMap = new HashMap<String, String>();
		try {
			Gson gson = new Gson();
			requestPaylod = gson.toJson(requestData);
		} catch (Exception e) {
			ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes12(-19367578, -1722100492, 1555980782, -841811039,
					new byte[] {}));
		}

		// Map key under which the whole serialized request travels as a single parameter.
		String payloadKey = StringCipher.decryptBytes12(-1068823546, 2110842225, 748921380, 50530761, new byte[] {});

		// the serialized request is stored in the map under the payload key through reflection
		Class mapClass = paramsMap.getClass();
		String mapMethodName = StringCipher.decryptBytes3(505595945, -1810215202, new byte[] {});
		// The array length and the slot each entry fills are chosen by comparing integers parsed
		// from StringCipher values. The lookup signature therefore follows those values, and
		// getMethod throws NoSuchMethodException if HashMap has no public method of that name and
		// shape.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-277572458, new byte[] {},
				1345167212)) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929, new byte[] {})) > 1 ? 1
				: 0] = Object.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1536325732, 200685230, 675390657,
				new byte[] { -81 }, 889944769)) > 0 ? 1 : 0] = Object.class;
		Method mapMethod = mapClass.getMethod(mapMethodName, paramTypes);
		// The args length uses the inverted comparison against 3, so it always equals paramTypes'
		// length: a parsed value above 3 gives 3 in both places, anything else gives 2.
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-277572458, new byte[] {},
				1345167212)) <= 3 ? 2 : 3];
		args[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929, new byte[] {})) > 1 ? 1
				: 0] = payloadKey;
		args[Integer.parseInt(StringCipher.decryptBytes11(-1536325732, 200685230, 675390657, new byte[] { -81 },
				889944769)) > 0 ? 1 : 0] = requestPaylod;
		// Invoked on paramsMap itself, so the returned map carries whatever this call adds, keyed
		// by payloadKey with requestPaylod as the value.
		mapMethod.invoke(paramsMap, args);

		return paramsMap;
	}

	/**
	 * Maps a failed or unreadable reply to one listener error callback. errStr and errSubStr each
	 * pass through the same one-argument static check. cmd passes through that check too, and then
	 * an equality test against the ask command decides whether the ask listener or the inquiry
	 * listener is told.
	 */
	private void onReceivedAttendError(String cmd, String errStr, String errSubStr) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Class and method are resolved by name on each call; the method takes a CharSequence and
		// its result is cast to Boolean.
		Class<?> checkClass = Class
				.forName(StringCipher.decryptBytes12(108532782, 1311935737, 1641391974, -873567837, new byte[] {}));
		String checkMethodName = StringCipher.decryptBytes4(new byte[] {}, -444519106, 138555013, -1222504021);
		Class[] checkParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1536325732, 200685230,
				675390657, new byte[] { -81 }, 889944769)) > 0 ? 1 : 0];
		checkParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929, new byte[] {})) > 1 ? 1
				: 0] = CharSequence.class;
		Method checkMethod = checkClass.getMethod(checkMethodName, checkParamTypes);
		Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1536325732, 200685230,
				675390657, new byte[] { -81 }, 889944769)) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929, new byte[] {})) > 1 ? 1
				: 0] = errStr;

		String errCode;
		if ((Boolean) checkMethod.invoke(null, checkArgs)) {
			// Computed by the same call as PARSING_FAILED, so a code rejected by the check is
			// reported with that constant instead of the raw errStr.
			errCode = StringCipher.decryptBytes1(new byte[] {}, 1480969367, -1975069929);
		} else {
			errCode = errStr;
		}

		Class<?> subCheckClass = Class
				.forName(StringCipher.decryptBytes12(108532782, 1311935737, 1641391974, -873567837, new byte[] {}));
		String subCheckMethodName = StringCipher.decryptBytes4(new byte[] {}, -444519106, 138555013, -1222504021);
		Class[] subCheckParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1536325732, 200685230,
				675390657, new byte[] { -81 }, 889944769)) > 0 ? 1 : 0];
		subCheckParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929, new byte[] {})) > 1
				? 1 : 0] = CharSequence.class;
		Method subCheckMethod = subCheckClass.getMethod(subCheckMethodName, subCheckParamTypes);
		Object[] subCheckArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1536325732, 200685230,
				675390657, new byte[] { -81 }, 889944769)) > 0 ? 1 : 0];
		subCheckArgs[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929, new byte[] {})) > 1 ? 1
				: 0] = errSubStr;

		String errMessage;
		// Null is passed here for parse failures and exceptions, so the result of this check
		// decides whether those cases show the resource message or the raw text.
		if ((Boolean) subCheckMethod.invoke(null, subCheckArgs)) {
			Context context = mContext;
			Class contextClass = context.getClass();
			// The Resources object comes from a no-argument method found by name on the runtime
			// class of mContext, not through a compiled call.
			Resources res = (Resources) contextClass.getMethod(
					StringCipher.decryptBytes5(-513642392, new byte[] {}, 1568273967, 1936750384),
					new Class[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929, new byte[] {}))
							> 1 ? 1 : 0])
					.invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929,
							new byte[] {})) > 1 ? 1 : 0]);

			// Looked up through a one-int method found by name on Resources and cast to String.
			int stringResourceID = R.string.str_attend_inquiry_failed;
			Class resClass = res.getClass();
			errMessage = (String) resClass
					.getMethod(StringCipher.decryptBytes6(-590331148, 502688089, new byte[] {}, 764612304),
							int.class)
					.invoke(res, stringResourceID);
		} else {
			errMessage = errSubStr;
		}

		// When this check on cmd returns true, the ask listener is skipped and the error always
		// goes to the inquiry listener.
		if (!(Boolean) Class
				.forName(StringCipher.decryptBytes12(108532782, 1311935737, 1641391974, -873567837, new byte[] {}))
				.getMethod(StringCipher.decryptBytes4(new byte[] {}, -444519106, 138555013, -1222504021),
						CharSequence.class)
				.invoke(null, cmd)) {

			// Same call and arguments as CMD_ATTENDANCE_ASK, compared through a one-Object method
			// invoked on askCmd with cmd as argument.
			String askCmd = StringCipher.decryptBytes2(-2000240410, new byte[] {}, 732835946);
			Class askCmdClass = askCmd.getClass();
			if ((Boolean) askCmdClass
					.getMethod(StringCipher.decryptBytes2(-1972365916, new byte[] {}, -118396660), Object.class)
					.invoke(askCmd, cmd)) {
				onAttendanceAskInterfaceListener.onReceivedAttendAskError(errCode, errMessage);
			} else {
				onAttendanceInquiryInterfaceListener.onReceivedAttendInquiryError(errCode, errMessage);
			}
		} else {
			onAttendanceInquiryInterfaceListener.onReceivedAttendInquiryError(errCode, errMessage);
		}
	}

	/**
	 * Public entry point shared by both request methods: it builds a one-line log from a prefix,
	 * Cmd, a separator and the map's text, then starts the HTTP call. The reply arrives later in
	 * AttendHttpConnection.handleData, not as a return value.
	 */
	public void request(HashMap<String, String> paramsMap, String Cmd) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String tag = TAG;
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes3(1889609015, -1139085039, new byte[] {});

		Class builderClass = builder.getClass();
		String builderMethodName = StringCipher.decryptBytes10(1551115585, 1606728679, new byte[] {}, 1919254397,
				1273617430);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1536325732, 200685230, 675390657,
				new byte[] { -81 }, 889944769)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929, new byte[] {})) > 1 ? 1
				: 0] = String.class;
		Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1536325732, 200685230, 675390657,
				new byte[] { -81 }, 889944769)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929, new byte[] {})) > 1 ? 1 : 0] = prefix;
		// The same method name is looked up again for each later piece, and each call returns a
		// StringBuilder that the next step reads.
		StringBuilder withPrefix = (StringBuilder) builderMethod.invoke(builder, args);

		Class withPrefixClass = withPrefix.getClass();
		String cmdMethodName = StringCipher.decryptBytes10(1551115585, 1606728679, new byte[] {}, 1919254397,
				1273617430);
		Class[] cmdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1536325732, 200685230,
				675390657, new byte[] { -81 }, 889944769)) > 0 ? 1 : 0];
		cmdParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929, new byte[] {})) > 1 ? 1
				: 0] = String.class;
		Method cmdMethod = withPrefixClass.getMethod(cmdMethodName, cmdParamTypes);
		Object[] cmdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1536325732, 200685230, 675390657,
				new byte[] { -81 }, 889944769)) > 0 ? 1 : 0];
		cmdArgs[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929, new byte[] {})) > 1 ? 1
				: 0] = Cmd;
		StringBuilder withCmd = (StringBuilder) cmdMethod.invoke(withPrefix, cmdArgs);

		String separator = StringCipher.decryptBytes2(-814665535, new byte[] {}, 1845212612);
		Class withCmdClass = withCmd.getClass();
		String separatorMethodName = StringCipher.decryptBytes10(1551115585, 1606728679, new byte[] {}, 1919254397,
				1273617430);
		Class[] separatorParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1536325732, 200685230,
				675390657, new byte[] { -81 }, 889944769)) > 0 ? 1 : 0];
		separatorParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-2041790554, -441714929, new byte[] {})) > 1
				? 1 : 0] = String.class;
		StringBuilder withSeparator = (StringBuilder) withCmdClass.getMethod(separatorMethodName, separatorParamTypes)
				.invoke(withCmd, separator);

		// A no-argument method of the map, cast to String, supplies the text that is appended
		// after the separator.
		String queryString = (String) paramsMap.getClass()
				.getMethod(StringCipher.decryptBytes9(-739773364, new byte[] {}, -706102307, -2031606403, -1329091990))
				.invoke(paramsMap);
		StringBuilder withParams = (StringBuilder) withSeparator.getClass()
				.getMethod(StringCipher.decryptBytes10(1551115585, 1606728679, new byte[] {}, 1919254397, 1273617430),
						String.class)
				.invoke(withSeparator, queryString);
		// Only logging uses the built string; the request below sends paramsMap itself, not the
		// text built here.
		ReflectiveLogger.logPair(tag, (String) withParams.getClass()
				.getMethod(StringCipher.decryptBytes9(-739773364, new byte[] {}, -706102307, -2031606403, -1329091990))
				.invoke(withParams));

		UrlConfig urlConfig = UrlConfig.getInstance(mContext);
		// A fresh connection per request, so each reply is handled by its own inner instance bound
		// to this AttendInterface and its listeners.
		AttendHttpConnection mHttpConn = new AttendHttpConnection();
		// Sent to the path from UrlConfig with HttpConnection.MEDIA_TYPE_MKTP; Cmd travels with
		// the request so handleData can branch on it.
		mHttpConn.request(Cmd, urlConfig.getPathAp(), paramsMap, HttpConnection.MEDIA_TYPE_MKTP);
	}

	/**
	 * Overwrites any cmd, token, app id or member number already in requestData before serializing
	 * it. The cmd value comes from the same call as CMD_ATTENDANCE_ASK, and the token from the
	 * same call as STR_TOKEN.
	 */
	public void requestAttendanceAsk(AttendInquiryRequestData requestData) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		requestData.setCmd(StringCipher.decryptBytes2(-2000240410, new byte[] {}, 732835946));
		requestData.setToken(StringCipher.decryptBytes8(new byte[] {}, 2052214466, -1737750556, -582938521, 1060702216));
		requestData.setAppId(StringCipher.decryptBytes8(new byte[] {}, -1351632209, 662856696, 1418117635, -1344180566));
		requestData.setMbrMngNo(mMemberData.getMbrMngNo());

		HashMap<String, String> paramsMap = getParamMap(requestData);
		request(paramsMap, StringCipher.decryptBytes2(-2000240410, new byte[] {}, 732835946));
	}

	/**
	 * Differs from requestAttendanceAsk only in the command; it uses the same call as
	 * CMD_ATTENDANCE_INQUIRY for both the request data and the request argument.
	 */
	public void requestAttendanceInquiry(AttendInquiryRequestData requestData) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		requestData.setCmd(StringCipher.decryptBytes5(1732351390, new byte[] {}, -76168629, -1114239226));
		requestData.setToken(StringCipher.decryptBytes8(new byte[] {}, 2052214466, -1737750556, -582938521, 1060702216));
		requestData.setAppId(StringCipher.decryptBytes8(new byte[] {}, -1351632209, 662856696, 1418117635, -1344180566));
		requestData.setMbrMngNo(mMemberData.getMbrMngNo());

		HashMap<String, String> paramsMap = getParamMap(requestData);
		request(paramsMap, StringCipher.decryptBytes5(1732351390, new byte[] {}, -76168629, -1114239226));
	}

	/**
	 * Inner class, so handleData reaches the enclosing instance's listeners, mContext and error
	 * routing directly.
	 */
	class AttendHttpConnection extends HttpConnection {
		public AttendHttpConnection() {
		}

		@Override
		public void handleData(String taskId, byte[] data) throws ClassNotFoundException, IllegalAccessException,
				NoSuchMethodException, InvocationTargetException {
			// The command is read once and reused for both branches and every error path,
			// including the catch.
			final String cmd = getCMD();

			try {
				if (data != null) {
					Gson gson = new Gson();
					// Decoded with the platform default charset, since no charset is given.
					String jsonResult = new String(data);
					ReflectiveLogger
							.logPair(TAG,
									StringCipher.decryptBytes7(1272551602, 1799903611, -680431425, new byte[] {}) + cmd
											+ StringCipher.decryptBytes8(new byte[] {}, -64658852, -174026118,
													1793624966, -65880121)
											+ getUrl());
					ReflectiveLogger.logPair(TAG,
							StringCipher.decryptBytes7(1272551602, 1799903611, -680431425, new byte[] {}) + cmd
									+ StringCipher.decryptBytes1(new byte[] {}, 1367184866, 386096657) + jsonResult);

					// Inquiry replies are identified by comparing cmd with this value; a command
					// that matches neither branch falls through to the generic error call.
					if (cmd.equals(StringCipher.decryptBytes7(-419512111, -121035646, 778046168, new byte[] {}))) {
						AttendInquiryResult result = gson.fromJson(jsonResult, AttendInquiryResult.class);
						// If Gson yields null for the body, the branch does not return and control
						// reaches the generic error call with null code and message.
						if (result != null) {
							// A result code equal to this value counts as success, and the ask
							// branch tests the same value. A null result code throws here, and the
							// catch converts that into an error callback.
							if (result.getResultCode().equals(StringCipher.decryptBytes3(-610596667, -1845678901, new byte[] {}))) {
								result.setCmd(cmd);

								AttendImgData img = result.getResultImg();
								// If the image object itself is null this line throws and ends in
								// the catch-driven error callback. Only a missing path updates the
								// shared flag; complete paths leave its previous value in place.
								if (img.getBtmImgPath() == null || img.getMdlImgPath() == null
										|| img.getTopImgPath() == null) {
									IMG_SOMETHING_IS_EMPTY = Integer.parseInt(StringCipher.decryptBytes9(353502511,
											new byte[] {}, 417964992, 443176700, -1001749816)) > 0;
								}
								ReflectiveLogger.logPair(TAG,
										StringCipher.decryptBytes8(new byte[] {}, -1883784052, -1256673410, 339346402,
												-820564614) + IMG_SOMETHING_IS_EMPTY);

								// The shared flag is passed with the result, so a value set by an
								// earlier response still reaches this listener.
								onAttendanceInquiryInterfaceListener.onReceivedAttendInquiry(result,
										IMG_SOMETHING_IS_EMPTY);
							} else {
								onReceivedAttendError(cmd, result.getResultCode(), result.getResultMessage());
							}

							// Returning here keeps a handled response from also reaching the
							// generic error call below.
							return;
						}
					} else if (cmd.equals(StringCipher.decryptBytes12(-1944185968, 599050628, 1021230478, 1758603062,
							new byte[] {}))) {
						// Parsed with the same Gson instance; apart from the image checks, success
						// and failure follow the inquiry branch.
						AttendAskResult result = gson.fromJson(jsonResult, AttendAskResult.class);
						if (result != null) {
							if (result.getResultCode().equals(StringCipher.decryptBytes3(-610596667, -1845678901, new byte[] {}))) {
								onAttendanceAskInterfaceListener.onReceivedAttendAsk(result);
							} else {
								onReceivedAttendError(cmd, result.getResultCode(), result.getResultMessage());
							}

							return;
						}
					}
				}

				// Reached for null data, a null parse result or an unrecognized command, always
				// with a null code and message.
				onReceivedAttendError(cmd, null, null);
			} catch (Exception e) {
				// Any exception in parsing or in a listener callback also ends here; an exception
				// thrown by onReceivedAttendError itself leaves handleData.
				onReceivedAttendError(cmd, null, null);
			}
		}
	}
}
