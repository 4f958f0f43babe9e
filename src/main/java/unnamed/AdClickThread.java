/*
 * Performs one ad-click request for an AdLinkHandler on a worker thread and posts the outcome back
 * through that handler's Handler. It computes advrFlag with a static method found by reflection,
 * appends it to UrlConfig's path to form the URL, parses the JSON reply into an AdClickResult, and
 * stores the advertising ID in custNo. It then posts AdClickTask or ResultDialogTask depending on
 * the result code, or ErrorDialogTask if the request or parsing fails.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.fenlera.dto.AdClickResult;

import java.lang.reflect.Method;

class AdClickThread extends Thread {
	final AdLinkHandler adLinkHandler;
	/**
	 * When true, the two titles are decoded in place on the shared handler before the request.
	 */
	final boolean refresh;

	AdClickThread(AdLinkHandler adLinkHandler, boolean refresh) {
		this.adLinkHandler = adLinkHandler;
		this.refresh = refresh;
	}

	/**
	 * Runs blocking network and advertising-ID calls, so it must stay off the UI thread; UI work
	 * is left to the posted tasks.
	 */
	@Override
	public void run() {
		try {
			AdLinkHandler target = adLinkHandler;
			String firstArgument = StringCipher.decryptBytes8(new byte[]{}, -549298688, -1586098602, -885929860, -540398924);
			// Each handler field's slot index comes from a number parsed from a StringCipher
			// result.
			Object[] values = new Object[7];
			values[Integer.parseInt(StringCipher.decryptBytes9(993998639, new byte[]{}, -1760092587, -596899074, -564066755)) > 1 ? 1 : 0] = adLinkHandler.advrId;
			values[Integer.parseInt(StringCipher.decryptBytes6(-739102176, 321288334, new byte[]{}, 1165294678)) > 0 ? 1 : 0] = adLinkHandler.frcAdvrId;
			values[Integer.parseInt(StringCipher.decryptBytes6(-788536739, 919629894, new byte[]{}, -381901158)) > 3 ? 3 : 2] = adLinkHandler.frcId;
			values[Integer.parseInt(StringCipher.decryptBytes2(404944767, new byte[]{}, -1077805687)) > 4 ? 4 : 3] = adLinkHandler.advrGroup;
			values[Integer.parseInt(StringCipher.decryptBytes10(869277360, 701458163, new byte[]{}, -1931126036, 177549439)) > 5 ? 5 : 4] = adLinkHandler.deviceTokenA;
			values[Integer.parseInt(StringCipher.decryptBytes11(-1506262432, 1005382189, 1563017795, new byte[]{}, 840201592)) > 6 ? 6 : 5] = adLinkHandler.deviceTokenB;
			values[6] = adLinkHandler.advrInflowPath;
			// The flag method is static, lives on a class loaded by name, and takes a String and
			// an Object array; null is passed as the invoke target.
			Class<?> flagClass = Class.forName(StringCipher.decryptBytes9(366753635, new byte[]{}, -1437578116, -906967921, 935707215));
			String flagMethodName = StringCipher.decryptBytes12(397274095, 1337503632, 517143603, 2137018834, new byte[]{});
			Class<?>[] flagTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-788536739, 919629894, new byte[]{}, -381901158)) > 1
					? 2 : 1];
			flagTypes[Integer.parseInt(StringCipher.decryptBytes9(993998639, new byte[]{}, -1760092587, -596899074, -564066755)) > 1 ? 1 : 0] = String.class;
			flagTypes[Integer.parseInt(StringCipher.decryptBytes6(-739102176, 321288334, new byte[]{}, 1165294678)) > 0 ? 1 : 0] = Object[].class;
			Method flagMethod = flagClass.getMethod(flagMethodName, flagTypes);
			Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-788536739, 919629894, new byte[]{}, -381901158))
					> 3 ? 3 : 2];
			flagArgs[0] = firstArgument;
			flagArgs[1] = values;
			// advrFlag must be set here because both the log below and the URL read it back from
			// the handler.
			target.advrFlag = (String) flagMethod.invoke(null, flagArgs);

			String flagTag = StringCipher.decryptBytes10(-557014969, 987242779, new byte[]{}, 275092823, 1716943972);
			StringBuilder flagLogBuilder = new StringBuilder();
			String flagLogPrefix = StringCipher.decryptBytes6(-317163110, -1882744685, new byte[]{}, 2115404713);
			// Log text is assembled through one-String methods on StringBuilder found by name,
			// then turned into a String by a no-argument method.
			StringBuilder flagLogWithPrefix = (StringBuilder) flagLogBuilder.getClass()
					.getMethod(StringCipher.decryptBytes10(-329742506, 1953836339, new byte[]{}, 168220472, -629928437), String.class)
					.invoke(flagLogBuilder, flagLogPrefix);
			String flag = adLinkHandler.advrFlag;
			StringBuilder flagLogWithFlag = (StringBuilder) flagLogWithPrefix.getClass()
					.getMethod(StringCipher.decryptBytes10(-329742506, 1953836339, new byte[]{}, 168220472, -629928437), String.class)
					.invoke(flagLogWithPrefix, flag);
			ReflectiveLogger.logPair(flagTag,
					(String) flagLogWithFlag.getClass()
							.getMethod(StringCipher.decryptBytes7(-207016266, 826120233, -1721099466, new byte[]{}))
							.invoke(flagLogWithFlag));

			if (refresh) {
				adLinkHandler.advrTitle = adLinkHandler.adParser.GetStrDecode(adLinkHandler.advrTitle);
				adLinkHandler.dtlTitle2 = adLinkHandler.adParser.GetStrDecode(adLinkHandler.dtlTitle2);
			}

			// 기본 경로 뒤에 플래그값을 붙여 요청 주소 생성
			StringBuilder urlBuilder = new StringBuilder();
			// The base path comes from UrlConfig for the handler's context, and advrFlag is added
			// after it.
			String basePath = UrlConfig.getInstance(adLinkHandler.context).getPathE();
			StringBuilder urlWithBase = (StringBuilder) urlBuilder.getClass()
					.getMethod(StringCipher.decryptBytes10(-329742506, 1953836339, new byte[]{}, 168220472, -629928437), String.class)
					.invoke(urlBuilder, basePath);
			String urlFlag = adLinkHandler.advrFlag;
			StringBuilder urlWithFlag = (StringBuilder) urlWithBase.getClass()
					.getMethod(StringCipher.decryptBytes10(-329742506, 1953836339, new byte[]{}, 168220472, -629928437), String.class)
					.invoke(urlWithBase, urlFlag);
			String pathUrl = (String) urlWithFlag.getClass()
					.getMethod(StringCipher.decryptBytes7(-207016266, 826120233, -1721099466, new byte[]{}))
					.invoke(urlWithFlag);

			String urlTag = StringCipher.decryptBytes10(-557014969, 987242779, new byte[]{}, 275092823, 1716943972);
			StringBuilder urlLogBuilder = new StringBuilder();
			String urlLogPrefix = StringCipher.decryptBytes5(-1067482013, new byte[]{}, -70848791, 171969165);
			StringBuilder urlLogWithPrefix = (StringBuilder) urlLogBuilder.getClass()
					.getMethod(StringCipher.decryptBytes10(-329742506, 1953836339, new byte[]{}, 168220472, -629928437), String.class)
					.invoke(urlLogBuilder, urlLogPrefix);
			StringBuilder urlLogWithUrl = (StringBuilder) urlLogWithPrefix.getClass()
					.getMethod(StringCipher.decryptBytes10(-329742506, 1953836339, new byte[]{}, 168220472, -629928437), String.class)
					.invoke(urlLogWithPrefix, pathUrl);
			ReflectiveLogger.logPair(urlTag,
					(String) urlLogWithUrl.getClass()
							.getMethod(StringCipher.decryptBytes7(-207016266, 826120233, -1721099466, new byte[]{}))
							.invoke(urlLogWithUrl));

			// Failures from here on, including a null reply from Gson, are caught below and become
			// an error toast; earlier failures are not.
			try {
				String body = HttpClient.getInstance().sendRequest(pathUrl, null, HttpClient.defaultValue).getBody();
				Gson gson = new Gson();
				// Gson returns null for a null body, so the getResultMessage() call that follows
				// throws into the catch below.
				final AdClickResult result = gson.fromJson(body, AdClickResult.class);
				ReflectiveLogger.logPair(
						StringCipher.decryptBytes10(-557014969, 987242779, new byte[]{}, 275092823, 1716943972),
						StringCipher.decryptBytes7(-272380292, -917405088, -1249858240, new byte[]{}) + result.getResultMessage()
				);
				ReflectiveLogger.logPair(
						StringCipher.decryptBytes10(-557014969, 987242779, new byte[]{}, 275092823, 1716943972),
						StringCipher.decryptBytes7(666972850, 1762180438, 1077077918, new byte[]{}) + result.getResultCode()
				);
				ReflectiveLogger.logPair(
						StringCipher.decryptBytes10(-557014969, 987242779, new byte[]{}, 275092823, 1716943972),
						StringCipher.decryptBytes2(593361884, new byte[]{}, 402884114) + adLinkHandler.advrType
				);

				// ADVERTISING_ID 값 설정
				try {
					// getAdvertisingIdInfo blocks and can throw, for example without Google Play
					// services; on any exception custNo falls back to a fixed StringCipher value.
					AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(adLinkHandler.context);
					adLinkHandler.custNo = adInfo.getId();
				} catch (Exception e) {
					ReflectiveLogger.writeLog(
							StringCipher.decryptBytes10(-557014969, 987242779, new byte[]{}, 275092823, 1716943972),
							ReflectiveLogger.getStackTraceString(e)
					);
					adLinkHandler.custNo = StringCipher.decryptBytes8(new byte[0], -1476360094, -1677393693, 1223969860, 1705804416);
				}

				// TextUtils.equals also treats two nulls as equal; a matching code posts
				// AdClickTask, and anything else shows the server message in a dialog.
				if (TextUtils.equals(result.getResultCode(), StringCipher.decryptBytes7(579471105, -1691250396, 730483966, new byte[]{}))) {
					// custNo is already set when either task is posted, and the task runs on the
					// Handler's looper thread.
					adLinkHandler.handler.post(new AdClickTask(AdClickThread.this, result));
				} else {
					adLinkHandler.handler.post(new ResultDialogTask(AdClickThread.this, result));
				}
			} catch (Exception ex) {
				ReflectiveLogger.writeLog(
						StringCipher.decryptBytes10(-557014969, 987242779, new byte[]{}, 275092823, 1716943972),
						ReflectiveLogger.getStackTraceString(ex)
				);
				// The error task is posted through a Runnable-taking method looked up by name on
				// Handler; its Boolean result is discarded.
				Handler handler = adLinkHandler.handler;
				ErrorDialogTask errorTask = new ErrorDialogTask(AdClickThread.this);
				((Boolean) handler.getClass()
						.getMethod(StringCipher.decryptBytes11(903189290, -1896067622, -682605817, new byte[]{}, -746512202), Runnable.class)
						.invoke(handler, errorTask)).booleanValue();
			}
		} catch (Throwable thrown) {
			// Errors outside the inner block, such as a reflection failure while computing the
			// flag, are rethrown unchanged and end the thread with no task posted.
			throw sneakyThrow(thrown);
		}
	}

	// 리플렉션 호출의 검사 예외를 감싸지 않고 그대로 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable leave run() without a throws clause; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
