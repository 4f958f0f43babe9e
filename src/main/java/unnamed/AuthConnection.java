/*
 * Listens to the UCP authentication service on behalf of a SimAuthManager and decides whether the
 * SIM flow may move on to the telephony step. On connect it asks manager.ucpAuth whether UCP is
 * held. If so it calls manager.startTelephony(); if not it requests API availability, and the
 * answer arrives later in onResultAPI. Every outcome goes back to the manager, either as
 * startTelephony() or as finishWithError with a string resource, so the manager's errorResId and
 * callback are the state shared with it. Log lines are built through StringBuilder methods looked
 * up by reflection under names from StringCipher, and any Throwable is rethrown unchecked.
 */
package unnamed;

import android.content.Context;

import com.skt.usp.UCPManagerConnection;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.skt.usp.tools.dao.UCPAuthInfo;
import com.skt.usp.tools.dao.UCPResultData;
import com.fenlera.R;

import java.lang.reflect.Method;

/**
 * SimAuthManager.startAuth() creates a new instance for each initialize call. Apart from the
 * manager it reports to, the instance keeps no state of its own.
 */
class AuthConnection extends UCPManagerConnection {

	/**
	 * Back-reference that supplies the tag, context, ucpAuth and errorResId, and that receives the
	 * startTelephony and finish transitions. It is set once in the constructor.
	 */
	final SimAuthManager manager;
	AuthConnection(SimAuthManager aManager) {
		this.manager = aManager;
	}
	/** 서비스 연결 */
	@Override
	public void onServiceConnected(String packageName) {
		// The outer try catches every Throwable, including reflection exceptions and the checked
		// exceptions declared by finishWithError. This lets an overridden callback with no throws
		// clause still pass them on.
		try {
			String tag = manager.tag;
			StringBuilder builder = new StringBuilder();
			// The connection log line is a decrypted prefix followed by packageName. Each piece
			// goes through a one-parameter StringBuilder method that takes String, and its name is
			// decrypted at run time.
			String prefix = StringCipher.decryptBytes1(new byte[]{}, 1949833798, -828023665);
			Class builderClass = builder.getClass();
			String methodName = StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295);
			// The parameter and argument arrays are sized and indexed from parsed decrypted
			// values. The parameter type set in the Class array must match the argument, or
			// getMethod throws NoSuchMethodException, which the final catch rethrows.
			Class[] prefixParams = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647, 345623674,
					2135347010)) > 0 ? 1 : 0];
			prefixParams[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = String.class;
			// getMethod resolves against the public methods of the runtime class, so the decrypted
			// name and the String parameter type together pick the overload.
			Method prefixMethod = builderClass.getMethod(methodName, prefixParams);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647, 345623674,
					2135347010)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
			Class prefixedClass = prefixed.getClass();
			String nameMethodName = StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295);
			Class[] nameParams = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647, 345623674,
					2135347010)) > 0 ? 1 : 0];
			nameParams[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = String.class;
			// The same name is resolved again on the returned builder before packageName is added,
			// so the two pieces are joined in order: prefix first, then the package name.
			Method nameMethod = prefixedClass.getMethod(nameMethodName, nameParams);
			Object[] nameArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647, 345623674,
					2135347010)) > 0 ? 1 : 0];
			nameArgs[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = packageName;
			StringBuilder withName = (StringBuilder) nameMethod.invoke(prefixed, nameArgs);
			// A no-argument method, reached through the same reflective lookup, turns the finished
			// builder into the String that is written under the manager tag.
			ReflectiveLogger.writeLog(tag,
					(String) withName.getClass()
					.getMethod(StringCipher.decryptBytes6(2117622375, 1250116354, new byte[]{}, -65269822),
					new Class[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0])
					.invoke(withName,
					new Object[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0]));
			// This inner try keeps failures in the UCP calls apart from the logging above. These
			// failures are uploaded and end the flow with msg_err_tmoney_omd_m85 instead of
			// propagating.
			try {
				// hasUcpYn() is called once for this log line and again for the branch below, so
				// the logged value and the decision come from two separate calls.
				ReflectiveLogger.writeLog(manager.tag, StringCipher.decryptBytes10(1378381322, 669724569, new byte[]{}, -928687114, 1127448666) + manager.ucpAuth.hasUcpYn());
				// UCP 보유 시 텔레포니 초기화
				if (manager.ucpAuth.hasUcpYn()) {
					// startTelephony() creates a TelephonyConnection. From this point the flow is
					// completed by that class, not by this one.
					manager.startTelephony();
				// 미보유 시 API 사용 가능 여부 요청
				} else {
					ReflectiveLogger.writeLog(manager.tag, StringCipher.decryptBytes5(1895440200, new byte[]{}, -822192993, -215882178));
					// The availability answer is not returned here. It comes back through
					// onResultAPI with type UCP_AUTH_UCP_API_AVAILABLE_YN.
					manager.ucpAuth.ucpApiAvailableYn();
				}
			} catch (Exception e) {
				// 연결 처리 중 오류: 로그 업로드 후 오류로 종료한다.
				ReflectiveLogger.enqueueUpload(manager.context, manager.tag, StringCipher.decryptBytes10(1874833937, 2133352599, new byte[]{}, 1304089056, 2119111461),
						(String) e.getClass()
						.getMethod(StringCipher.decryptBytes8(new byte[]{}, -1786407095, 724496339, 1221084615, 156022135)).invoke(e),
						AppConstants3.Defaults.logSource);
				// finishWithError releases both UCP services and clears the manager's callback.
				// After that, later finishes on this flow no longer reach the caller.
				manager.finishWithError(R.string.msg_err_tmoney_omd_m85);
			}
		} catch (Throwable thrown) {
			// rethrow's type parameter is inferred as an unchecked type here, so the Throwable
			// leaves unchanged. The throw keyword only tells the compiler that this path ends.
			throw rethrow(thrown);
		}
	}
	/** 서비스 접속해제 */
	@Override
	public void onServiceDisconnected(String packageName, int reason) {
		try {
			// Reason 0 is treated as an ordinary disconnect and does nothing. Any other value is
			// uploaded and mapped to an error message.
			if (reason != 0) {
				Context context = manager.context;
				String tag = manager.tag;
				String logLabel = StringCipher.decryptBytes12(-849301567, 360306614, -273145183, -963521439, new byte[]{});
				StringBuilder builder = new StringBuilder();
				// The uploaded message is prefix + reason + separator + packageName. The reason
				// goes through the int-typed overload of the same StringBuilder method; the other
				// parts go through the String-typed one.
				String prefix = StringCipher.decryptBytes8(new byte[]{}, 1137087341, 1826003783, 512501331, -492051266);
				Class builderClass = builder.getClass();
				String methodName = StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295);
				Class[] prefixParams = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647, 345623674,
						2135347010)) > 0 ? 1 : 0];
				prefixParams[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method prefixMethod = builderClass.getMethod(methodName, prefixParams);
				Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647,
						345623674, 2135347010)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = prefix;
				StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
				Class prefixedClass = prefixed.getClass();
				String reasonMethodName = StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295);
				Class[] reasonParams = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647, 345623674,
						2135347010)) > 0 ? 1 : 0];
				// Here the parameter type is int.class, so the boxed reason in reasonArgs is
				// unboxed by Method.invoke to match the primitive overload.
				reasonParams[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = int.class;
				Method reasonMethod = prefixedClass.getMethod(reasonMethodName, reasonParams);
				Object[] reasonArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647,
						345623674, 2135347010)) > 0 ? 1 : 0];
				reasonArgs[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = reason;
				StringBuilder withReason = (StringBuilder) reasonMethod.invoke(prefixed, reasonArgs);
				String separator = StringCipher.decryptBytes5(-1414295093, new byte[]{}, 1473035838, 1570078740);
				Class withReasonClass = withReason.getClass();
				String separatorMethodName = StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295);
				Class[] separatorParams = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647, 345623674,
						2135347010)) > 0 ? 1 : 0];
				separatorParams[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = String.class;
				// invoke is given the separator directly through varargs instead of a prebuilt
				// Object array. It is the same one-argument call as the steps above.
				StringBuilder withSeparator = (StringBuilder) withReasonClass.getMethod(separatorMethodName, separatorParams).invoke(withReason, separator);
				StringBuilder withName = (StringBuilder) withSeparator.getClass()
						.getMethod(StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295),
						String.class).invoke(withSeparator, packageName);
				// Uploads the line with a decrypted label and a decrypted extra argument, using
				// the shared log source, and then ends the flow.
				ReflectiveLogger.uploadWithFallback(context, tag, logLabel,
						(String) withName.getClass()
						.getMethod(StringCipher.decryptBytes6(2117622375, 1250116354, new byte[]{}, -65269822)).invoke(withName),
						StringCipher.decryptBytes2(593825086, new byte[0], 68617402), AppConstants3.Defaults.logSource);
				// For example, reason -83 maps to msg_err_tmoney_omd_m83, and an unmapped reason
				// such as 7 falls back to msg_err_tmoney_info.
				manager.finishWithError(manager.errorMessageResId(reason));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/** 호출결과 */
	@Override
	public void onResultAPI(UCPResultData resultData) {
		try {
			// Three log lines are written first: result type, result code and data. Each is prefix
			// + value + a shared decrypted suffix.
			StringBuilder typeBuilder = new StringBuilder();
			String typePrefix = StringCipher.decryptBytes10(-382041474, -1539579938, new byte[]{}, -306233493, -1382731224);
			Class builderClass = typeBuilder.getClass();
			String methodName = StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295);
			Class[] prefixParams = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647, 345623674,
					2135347010)) > 0 ? 1 : 0];
			prefixParams[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method prefixMethod = builderClass.getMethod(methodName, prefixParams);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647, 345623674,
					2135347010)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = typePrefix;
			StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(typeBuilder, prefixArgs);
			APITypeCode type = resultData.getType();
			Class prefixedClass = prefixed.getClass();
			String typeMethodName = StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295);
			Class[] typeParams = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647, 345623674,
					2135347010)) > 0 ? 1 : 0];
			// The value uses the Object-typed overload, so the APITypeCode enum can be passed
			// without converting it first.
			typeParams[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = Object.class;
			Method typeMethod = prefixedClass.getMethod(typeMethodName, typeParams);
			Object[] typeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647, 345623674,
					2135347010)) > 0 ? 1 : 0];
			typeArgs[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = type;
			StringBuilder withType = (StringBuilder) typeMethod.invoke(prefixed, typeArgs);
			String typeSuffix = StringCipher.decryptBytes7(-689815072, 1533972083, -370797825, new byte[]{});
			Class withTypeClass = withType.getClass();
			String suffixMethodName = StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295);
			Class[] suffixParams = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2067320877, new byte[]{}, -795028647, 345623674,
					2135347010)) > 0 ? 1 : 0];
			suffixParams[Integer.parseInt(StringCipher.decryptBytes7(-633451938, -991145, 585450251, new byte[]{})) > 1 ? 1 : 0] = String.class;
			StringBuilder typeLine = (StringBuilder) withTypeClass.getMethod(suffixMethodName, suffixParams).invoke(withType, typeSuffix);
			ReflectiveLogger.writeLog(manager.tag,
					(String) typeLine.getClass()
					.getMethod(StringCipher.decryptBytes6(2117622375, 1250116354, new byte[]{}, -65269822)).invoke(typeLine));

			// Same pattern for the result code: the codePrefix is added through the String
			// overload, and resultCode through the Object overload.
			StringBuilder codeBuilder = new StringBuilder();
			String codePrefix = StringCipher.decryptBytes11(-1098722192, -953889497, -1483047627, new byte[]{}, 1075479632);
			StringBuilder codePrefixed = (StringBuilder) codeBuilder.getClass()
					.getMethod(StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295),
					String.class).invoke(codeBuilder, codePrefix);
			APIResultCode resultCode = resultData.getResultCode();
			StringBuilder withCode = (StringBuilder) codePrefixed.getClass()
					.getMethod(StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295),
					Object.class).invoke(codePrefixed, resultCode);
			String codeSuffix = StringCipher.decryptBytes7(-689815072, 1533972083, -370797825, new byte[]{});
			StringBuilder codeLine = (StringBuilder) withCode.getClass()
					.getMethod(StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295),
					String.class).invoke(withCode, codeSuffix);
			ReflectiveLogger.writeLog(manager.tag,
					(String) codeLine.getClass()
					.getMethod(StringCipher.decryptBytes6(2117622375, 1250116354, new byte[]{}, -65269822)).invoke(codeLine));

			// Same pattern for the payload from getData(), which may be of any type, including the
			// UCPAuthInfo read below.
			StringBuilder dataBuilder = new StringBuilder();
			String dataPrefix = StringCipher.decryptBytes7(44780036, -1867116745, -132862530, new byte[]{});
			StringBuilder dataPrefixed = (StringBuilder) dataBuilder.getClass()
					.getMethod(StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295),
					String.class).invoke(dataBuilder, dataPrefix);
			Object data = resultData.getData();
			StringBuilder withData = (StringBuilder) dataPrefixed.getClass()
					.getMethod(StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295),
					Object.class).invoke(dataPrefixed, data);
			String dataSuffix = StringCipher.decryptBytes7(-689815072, 1533972083, -370797825, new byte[]{});
			StringBuilder dataLine = (StringBuilder) withData.getClass()
					.getMethod(StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295),
					String.class).invoke(withData, dataSuffix);
			ReflectiveLogger.writeLog(manager.tag,
					(String) dataLine.getClass()
					.getMethod(StringCipher.decryptBytes6(2117622375, 1250116354, new byte[]{}, -65269822)).invoke(dataLine));

			// Default message for any result that is not a successful availability answer, or
			// whose failure code matches neither known code. It is stored on the manager because
			// finishWithError reads it back at the end.
			manager.errorResId = R.string.msg_err_telecom_uiccc;

			// Stays null unless an availability answer reported an auth failure. On every other
			// path the check below may replace it with text derived from errorResId.
			String logData = null;
			// Auth 요청 응답 성공
			if (APITypeCode.UCP_AUTH_UCP_API_AVAILABLE_YN.equals(resultData.getType())
					&& APIResultCode.SUCCESS.equals(resultData.getResultCode())) {
				// The cast assumes that a successful availability answer carries a UCPAuthInfo.
				// Any other payload raises ClassCastException, which the outer catch rethrows.
				UCPAuthInfo status = (UCPAuthInfo)resultData.getData();
				// 성공처리
				if (status.isAuthResult()) {
					// This branch is the only one that returns early. Every other result falls
					// through to the upload and finishWithError at the end of the method.
					manager.startTelephony();
					return;
				}
				// The auth info's own string form becomes the upload text in place of a resource
				// message.
				logData = status.toString();
				String realCode = status.getAuthResult_code();
				// realCode is compared with two decrypted codes through a static two-CharSequence
				// method, looked up on a class whose name is also decrypted. The first match picks
				// msg_err_tmoney_ucp_994 and the second picks msg_err_tmoney_ucp_983; with no
				// match, msg_err_telecom_uiccc stays in place.
				String firstCode = StringCipher.decryptBytes9(1063684579, new byte[]{}, -188250167, -1285940340, 1603835912);
				if ((Boolean) Class.forName(StringCipher.decryptBytes3(98519410, 271311343, new byte[]{}))
						.getMethod(StringCipher.decryptBytes8(new byte[]{}, -1754777656, 1893740567, 1804208501, -1468977433),
						CharSequence.class, CharSequence.class)
						.invoke(null, realCode, firstCode)) {
					manager.errorResId = R.string.msg_err_tmoney_ucp_994;
				} else {
					String secondCode = StringCipher.decryptBytes10(1851104486, 154498835, new byte[]{}, -2053871958, -1357841617);
					if ((Boolean) Class.forName(StringCipher.decryptBytes3(98519410, 271311343, new byte[]{}))
							.getMethod(StringCipher.decryptBytes8(new byte[]{}, -1754777656, 1893740567, 1804208501, -1468977433),
							CharSequence.class, CharSequence.class)
							.invoke(null, realCode, secondCode)) {
						manager.errorResId = R.string.msg_err_tmoney_ucp_983;
					}
				}
			}
			// A one-CharSequence static method on the same class is applied to logData. When it
			// returns true, logData is replaced by the result of a Context method that takes the
			// int errorResId.
			if ((Boolean) Class.forName(StringCipher.decryptBytes3(98519410, 271311343, new byte[]{}))
					.getMethod(StringCipher.decryptBytes7(-1604337286, -1398510554, -853126413, new byte[]{}),
					CharSequence.class).invoke(null, logData)) {
				Context context = manager.context;
				int resId = manager.errorResId;
				logData = (String) context.getClass()
						.getMethod(StringCipher.decryptBytes10(-1443723347, 328964824, new byte[]{}, 2100948262, -1272914980), int.class)
						.invoke(context, resId);
			}
			Context context = manager.context;
			// The upload text is a decrypted prefix followed by logData. It is sent with the same
			// extra argument and log source as the disconnect upload.
			String logLabel = StringCipher.decryptBytes4(new byte[]{}, -242058852, 705953232, 1465967802);
			StringBuilder logBuilder = new StringBuilder();
			String logPrefix = StringCipher.decryptBytes1(new byte[]{}, 408202282, 1592557042);
			StringBuilder logPrefixed = (StringBuilder) logBuilder.getClass()
					.getMethod(StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295),
					String.class).invoke(logBuilder, logPrefix);
			StringBuilder logLine = (StringBuilder) logPrefixed.getClass()
					.getMethod(StringCipher.decryptBytes11(-875120027, -1732938321, 1517438933, new byte[]{}, -1010080295),
					String.class).invoke(logPrefixed, logData);
			ReflectiveLogger.uploadWithFallback(context, manager.tag, logLabel,
					(String) logLine.getClass()
					.getMethod(StringCipher.decryptBytes6(2117622375, 1250116354, new byte[]{}, -65269822)).invoke(logLine),
					StringCipher.decryptBytes2(593825086, new byte[0], 68617402), AppConstants3.Defaults.logSource);
			// Every non-success result ends here with the chosen message. For example, an auth
			// code equal to the second decrypted code finishes with msg_err_tmoney_ucp_983.
			manager.finishWithError(manager.errorResId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T neither wraps nor changes the Throwable. The declared return type is never
		// produced; it exists only so callers can write throw rethrow(...).
		throw (T) thrown;
	}
}
