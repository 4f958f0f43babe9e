/*
 * Observer for a request made through AdRequestCallback: a success dismisses the handler's
 * pointAdDownDialog, and an error is logged and, for code -777 only, shown in a one-button dialog.
 * That dialog is stored in adLinkHandler.adDialog, where ClickIntentListener later dismisses it
 * after starting its Intent. String building and resource lookups go through methods found by
 * name, and any Throwable is rethrown unchanged.
 */
package unnamed;

import android.content.Context;

import com.fenlera.R;

import java.lang.reflect.Method;

class ResponseCallback extends ObserverAdapter<JsonPayload2> {
	/**
	 * Link back to the owning callback; both this class and ClickIntentListener reach
	 * adLinkHandler through it.
	 */
	final AdRequestCallback adRequestCallback;

	ResponseCallback(AdRequestCallback adRequestCallback) {
		this.adRequestCallback = adRequestCallback;
	}

	/**
	 * Receives an HttpError and first logs a StringCipher prefix followed by httpError.toString(),
	 * built through one-String methods found by name on StringBuilder.
	 */
	@Override
	public void onSubscribe(HttpError httpError) {
		try {
			String tag = StringCipher.decryptBytes7(-2137451443, -1438826869, -1527970570, new byte[]{});
			StringBuilder logBuilder = new StringBuilder();
			String logPrefix = StringCipher.decryptBytes4(new byte[]{}, -297970977, 1950927233, -927723830);
			String appendName = StringCipher.decryptBytes6(-2088043886, 976097752, new byte[]{}, -1053705328);
			Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(18669943, -101714741, -234881905, new byte[]{})) > 0 ? 1
					: 0];
			types[Integer.parseInt(StringCipher.decryptBytes10(-1821685327, 556834629, new byte[]{-74}, -1292183691, -661771547)) > 1 ? 1 : 0] = String.class;
			Method method = logBuilder.getClass().getMethod(appendName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(18669943, -101714741, -234881905, new byte[]{})) > 0
					? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes10(-1821685327, 556834629, new byte[]{-74}, -1292183691, -661771547)) > 1 ? 1 : 0] = logPrefix;
			StringBuilder withPrefix = (StringBuilder) method.invoke(logBuilder, args);
			String errorText = httpError.toString();
			String appendName1 = StringCipher.decryptBytes6(-2088043886, 976097752, new byte[]{}, -1053705328);
			Class<?>[] types1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(18669943, -101714741, -234881905, new byte[]{})) > 0
					? 1 : 0];
			types1[Integer.parseInt(StringCipher.decryptBytes10(-1821685327, 556834629, new byte[]{-74}, -1292183691, -661771547)) > 1 ? 1
					: 0] = String.class;
			Method method1 = withPrefix.getClass().getMethod(appendName1, types1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes7(18669943, -101714741, -234881905, new byte[]{})) > 0
					? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes10(-1821685327, 556834629, new byte[]{-74}, -1292183691, -661771547)) > 1 ? 1
					: 0] = errorText;
			StringBuilder withError = (StringBuilder) method1.invoke(withPrefix, args1);
			ReflectiveLogger.writeLog(tag,
					(String) withError.getClass()
							.getMethod(StringCipher.decryptBytes11(-199446841, 1813659495, -841940446, new byte[]{}, 348852749),
									new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1821685327, 556834629, new byte[]{-74}, -1292183691,
											-661771547)) > 1 ? 1 : 0])
							.invoke(withError,
									new Object[Integer.parseInt(StringCipher.decryptBytes10(-1821685327, 556834629, new byte[]{-74}, -1292183691,
											-661771547)) > 1 ? 1 : 0]));

			// Other codes are only logged; -777 shows the error's message with a single button
			// whose text is R.string.btn_check, passing false as the last argument.
			if (-777 == httpError.getCode()) {
				AdLinkHandler target = adRequestCallback.adLinkHandler;
				AppUiHelper uiHelper = AppUiHelper.getInstance();
				Context context = adRequestCallback.adLinkHandler.context;
				String message = httpError.getMessage();
				// The listener receives this callback so it can reach the same handler and dismiss
				// the dialog assigned below.
				ClickIntentListener listener = new ClickIntentListener(ResponseCallback.this);
				Context resourceContext = adRequestCallback.adLinkHandler.context;
				int buttonTextId = R.string.btn_check;
				// adDialog is overwritten with the new dialog; a dialog previously held there is
				// not dismissed here.
				target.adDialog = uiHelper.showOneButtonDialog(
						context,
						message,
						listener,
						(String) resourceContext.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, -504894632, 379644797, -61393750), int.class)
								.invoke(resourceContext, buttonTextId),
						false
				);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onSuccess(JsonPayload2 jsonPayload) {
		// dismiss is called without a null check, so pointAdDownDialog must be set before a
		// success arrives.
		adRequestCallback.adLinkHandler.pointAdDownDialog.dismiss();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
