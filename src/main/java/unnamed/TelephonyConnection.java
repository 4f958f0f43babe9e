/*
 * Listens to the UCP telephony service started by SimAuthManager.startTelephony() and closes the
 * SIM flow. On connect it copies the SIM serial number, IMEI and subscriber ID from
 * manager.telephony into manager.simInfoStore. It then finishes with success when
 * DeviceInfo5.isChinaMobileOperator returns true for the context, and otherwise with
 * msg_err_00_06_1. A nonzero disconnect reason, and any API result, is uploaded and ends the flow
 * with an error. Log text is built through reflected StringBuilder calls with decrypted names, and
 * every Throwable is rethrown unchecked.
 */
package unnamed;

import android.content.Context;

import com.skt.usp.UCPManagerConnection;
import com.skt.usp.tools.dao.UCPResultData;
import com.fenlera.R;

import java.lang.reflect.Method;

class TelephonyConnection extends UCPManagerConnection {
	/**
	 * Set once in the constructor. The telephony field it exposes must already be assigned, which
	 * startTelephony does before calling initialize.
	 */
	final SimAuthManager manager;
	TelephonyConnection(SimAuthManager manager) {
		this.manager = manager;
	}
	/** 서비스 연결 */
	@Override
	public void onServiceConnected(String packageName) {
		// The outer try catches every Throwable, so reflection failures and the checked exceptions
		// from finishWithError can leave this override without a throws clause.
		try {
			String tag = manager.tag;
			StringBuilder builder = new StringBuilder();
			// The connection log line is a decrypted prefix followed by packageName, each added
			// through a one-parameter String method on StringBuilder whose name is decrypted here.
			String prefix = StringCipher.decryptBytes12(-1975082608, -240891139, -1622368302, -1994949937, new byte[]{});
			Class builderClass = builder.getClass();
			String methodName = StringCipher.decryptBytes3(-388144330, 1776171603, new byte[]{});
			// Used only as the length of the invoke argument array when the parsed value is above
			// 1; otherwise an empty array is passed.
			int argCount = 1;
			// The parameter and argument arrays are sized and indexed from parsed decrypted
			// values. The types stored here must match the argument given to invoke, or getMethod
			// or invoke throws and the final catch rethrows it.
			Class[] prefixParams = new Class[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1 : 0];
			prefixParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1 ? 1 : 0] = String.class;
			Method prefixMethod = builderClass.getMethod(methodName, prefixParams);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
			Class prefixedClass = prefixed.getClass();
			String nameMethodName = StringCipher.decryptBytes3(-388144330, 1776171603, new byte[]{});
			Class[] nameParams = new Class[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1 : 0];
			nameParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1 ? 1
					: 0] = String.class;
			// The name is looked up again on the returned builder, so the prefix and then
			// packageName are joined in order.
			Method nameMethod = prefixedClass.getMethod(nameMethodName, nameParams);
			Object[] nameArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1 : 0];
			nameArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1 ? 1
					: 0] = packageName;
			StringBuilder withName = (StringBuilder) nameMethod.invoke(prefixed, nameArgs);
			// A no-argument method turns the builder into the String that is written under the
			// manager tag.
			ReflectiveLogger.writeLog(tag,
					(String) withName.getClass()
					.getMethod(StringCipher.decryptBytes2(-713992880, new byte[]{}, 318372213),
					new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896,
					-1729121316)) > 1 ? 1 : 0])
					.invoke(withName,
					new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896,
					-1729121316)) <= 1 ? 0 : argCount]));
			// This inner try covers the three telephony reads and the carrier decision. Any
			// Exception here is uploaded and ends the flow with msg_err_tmoney_omd_m85 instead of
			// propagating.
			try {
				// UICCCard > Sim Id 추출
				manager.simInfoStore.setSimSerialNumber(manager.telephony.ucpGetSimSerialNumber());
				// IMEI 추출
				manager.simInfoStore.setImei(manager.telephony.ucpGetImei());
				// 가입자 ID 세팅
				manager.simInfoStore.setSubscriberId(manager.telephony.ucpGetSubscriberId());
				// The carrier check runs only after all three values are stored, so simInfoStore
				// keeps them even when the flow ends with msg_err_00_06_1.
				if (DeviceInfo5.isChinaMobileOperator(manager.context)) {
					manager.finishWithSuccess();
				} else {
					manager.finishWithError(R.string.msg_err_00_06_1);
				}
			} catch (Exception e) {
				// 연결 처리 중 오류: 로그 업로드 후 오류로 종료한다.
				ReflectiveLogger.enqueueUpload(manager.context, manager.tag, StringCipher.decryptBytes3(-1105255243, -21364177, new byte[]{}),
						(String) e.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[]{}, -1030828574, -1039237950)).invoke(e),
						AppConstants3.Defaults.logSource);
				// finishWithError releases both services and clears the callback, so a later
				// finish reaches nobody.
				manager.finishWithError(R.string.msg_err_tmoney_omd_m85);
			}
		} catch (Throwable thrown) {
			// rethrow's type parameter is inferred as unchecked here, so the original Throwable
			// leaves unchanged.
			throw rethrow(thrown);
		}
	}
	/** 서비스 접속해제 */
	@Override
	public void onServiceDisconnected(String packageName, int reason) {
		try {
			// Reason 0 is a normal disconnect and is ignored. Any other value is logged and mapped
			// to an error message.
			if (reason != 0) {
				Context context = manager.context;
				String tag = manager.tag;
				String logLabel = StringCipher.decryptBytes2(-1492978496, new byte[]{}, -1527036656);
				StringBuilder builder = new StringBuilder();
				// The uploaded message is prefix + reason + separator + packageName. The reason
				// goes through the int overload; the other parts go through the String overload.
				String prefix = StringCipher.decryptBytes6(-1775417702, -1425810205, new byte[]{}, 887778496);
				Class builderClass = builder.getClass();
				String methodName = StringCipher.decryptBytes3(-388144330, 1776171603, new byte[]{});
				Class[] prefixParams = new Class[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1 : 0];
				prefixParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1 ? 1
						: 0] = String.class;
				Method prefixMethod = builderClass.getMethod(methodName, prefixParams);
				Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1
						: 0];
				prefixArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1 ? 1
						: 0] = prefix;
				StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
				Class prefixedClass = prefixed.getClass();
				String reasonMethodName = StringCipher.decryptBytes3(-388144330, 1776171603, new byte[]{});
				Class[] reasonParams = new Class[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1 : 0];
				reasonParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1
						? 1 : 0] = int.class;
				Method reasonMethod = prefixedClass.getMethod(reasonMethodName, reasonParams);
				Object[] reasonArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1
						: 0];
				reasonArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1
						? 1 : 0] = reason;
				StringBuilder withReason = (StringBuilder) reasonMethod.invoke(prefixed, reasonArgs);
				String separator = StringCipher.decryptBytes3(-1038213025, 1894930993, new byte[]{});
				Class withReasonClass = withReason.getClass();
				String separatorMethodName = StringCipher.decryptBytes3(-388144330, 1776171603, new byte[]{});
				Class[] separatorParams = new Class[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1 : 0];
				separatorParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1
						? 1 : 0] = String.class;
				// invoke gets the separator directly through varargs instead of a prebuilt Object
				// array.
				StringBuilder withSeparator = (StringBuilder) withReasonClass.getMethod(separatorMethodName, separatorParams).invoke(withReason, separator);
				StringBuilder withName = (StringBuilder) withSeparator.getClass()
						.getMethod(StringCipher.decryptBytes3(-388144330, 1776171603, new byte[]{}),
						String.class).invoke(withSeparator, packageName);
				// Uploads under a decrypted label, with a decrypted extra argument and the shared
				// log source.
				ReflectiveLogger.uploadWithFallback(context, tag, logLabel,
						(String) withName.getClass()
						.getMethod(StringCipher.decryptBytes2(-713992880, new byte[]{}, 318372213))
						.invoke(withName), StringCipher.decryptBytes9(-1908537102, new byte[0], -1585574932, -806601944, -818558366),
						AppConstants3.Defaults.logSource);
				// For example, reason -82 maps to msg_err_tmoney_omd_m82, and an unmapped reason
				// such as 3 falls back to msg_err_tmoney_info.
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
			Context context = manager.context;
			String tag = manager.tag;
			// Uploads prefix + result data for any result type or code. There is no success branch
			// in this method.
			String logLabel = StringCipher.decryptBytes11(-549669588, 717376841, 73198875, new byte[]{}, 1278719664);
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decryptBytes3(938287868, 498996427, new byte[]{});
			Class builderClass = builder.getClass();
			String methodName = StringCipher.decryptBytes3(-388144330, 1776171603, new byte[]{});
			int argCount = 1;
			Class[] prefixParams = new Class[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1 : 0];
			prefixParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1 ? 1 : 0] = String.class;
			Method prefixMethod = builderClass.getMethod(methodName, prefixParams);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
			// getData() may return any object, so it is passed to the Object-typed overload.
			Object data = resultData.getData();
			Class prefixedClass = prefixed.getClass();
			String dataMethodName = StringCipher.decryptBytes3(-388144330, 1776171603, new byte[]{});
			Class[] dataParams = new Class[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1 : 0];
			dataParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1 ? 1
					: 0] = Object.class;
			Method dataMethod = prefixedClass.getMethod(dataMethodName, dataParams);
			Object[] dataArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(532540244, new byte[]{}, 1882920562)) > 0 ? 1 : 0];
			dataArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896, -1729121316)) > 1 ? 1
					: 0] = data;
			StringBuilder withData = (StringBuilder) dataMethod.invoke(prefixed, dataArgs);
			// The String conversion of the finished builder is passed straight into the upload,
			// together with the same extra argument as the disconnect upload.
			ReflectiveLogger.uploadWithFallback(context, tag, logLabel,
					(String) withData.getClass()
					.getMethod(StringCipher.decryptBytes2(-713992880, new byte[]{}, 318372213),
					new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896,
					-1729121316)) > 1 ? 1 : 0])
					.invoke(withData,
					new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81}, -1365899461, 2040728605, 2056711896,
					-1729121316)) <= 1 ? 0 : argCount]),
					StringCipher.decryptBytes9(-1908537102, new byte[0], -1585574932, -806601944, -818558366), AppConstants3.Defaults.logSource);
			// Every API result on this connection, whatever its code, ends the flow with
			// msg_err_telecom_uiccc.
			manager.finishWithError(R.string.msg_err_telecom_uiccc);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T neither wraps nor changes the Throwable. The return type exists only so
		// callers can write throw rethrow(...).
		throw (T) thrown;
	}
}
