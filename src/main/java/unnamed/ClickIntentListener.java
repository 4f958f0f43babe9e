/*
 * Click listener for the one-button dialog that ResponseCallback shows on error -777. It builds an
 * Intent whose action and data string come from StringCipher, starts it through adLinkHandler's
 * context, then dismisses adLinkHandler.adDialog. Each step after creating the Intent runs through
 * a method looked up by name, with array sizes and indexes taken from parsed StringCipher numbers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.lang.reflect.Method;

class ClickIntentListener implements View.OnClickListener {
	/**
	 * Used only to reach adLinkHandler through adRequestCallback; the listener keeps no state of
	 * its own.
	 */
	final ResponseCallback responseCallback;

	ClickIntentListener(ResponseCallback responseCallback) {
		this.responseCallback = responseCallback;
	}

	@Override
	public void onClick(View view) {
		try {
			Intent intent = new Intent(StringCipher.decryptBytes9(209517955, new byte[]{}, 395816111, -147572274, -2064721768));
			String data = StringCipher.decryptBytes6(1231691326, -1821127633, new byte[]{}, 2105576728);
			// The Uri is produced by a static one-String method on a class loaded by name, so
			// invoke gets null as its target and the data string as its argument.
			Class<?> uriClass = Class.forName(StringCipher.decryptBytes5(-1818272329, new byte[]{}, 1207935881, -1669261252));
			String uriMethodName = StringCipher.decryptBytes1(new byte[]{}, -442957199, -1866799753);
			Class<?>[] uriTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-30}, 1634116398, -1818837213, -105608108)) > 0
					? 1 : 0];
			uriTypes[Integer.parseInt(StringCipher.decryptBytes7(-942070482, -1466897186, 50055460, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method uriMethod = uriClass.getMethod(uriMethodName, uriTypes);
			Object[] uriArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-30}, 1634116398, -1818837213, -105608108))
					> 0 ? 1 : 0];
			uriArgs[Integer.parseInt(StringCipher.decryptBytes7(-942070482, -1466897186, 50055460, new byte[]{})) > 1 ? 1 : 0] = data;
			Uri androidUri = (Uri) uriMethod.invoke(null, uriArgs);

			String intentMethodName = StringCipher.decryptBytes1(new byte[]{}, 1629682393, -1120120516);
			Class<?>[] intentTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-30}, 1634116398, -1818837213, -105608108))
					> 0 ? 1 : 0];
			intentTypes[Integer.parseInt(StringCipher.decryptBytes7(-942070482, -1466897186, 50055460, new byte[]{})) > 1 ? 1 : 0] = Uri.class;
			// The Uri is attached through a one-Uri method looked up on the Intent's runtime
			// class; the Intent changes in place and the return value is ignored.
			Method intentMethod = intent.getClass().getMethod(intentMethodName, intentTypes);
			Object[] intentArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-30}, 1634116398, -1818837213, -105608108))
					> 0 ? 1 : 0];
			intentArgs[Integer.parseInt(StringCipher.decryptBytes7(-942070482, -1466897186, 50055460, new byte[]{})) > 1 ? 1 : 0] = androidUri;
			intentMethod.invoke(intent, intentArgs);

			Context context = responseCallback.adRequestCallback.adLinkHandler.context;
			String contextMethodName = StringCipher.decryptBytes7(-550409312, -1177372996, -490236967, new byte[]{});
			Class<?>[] contextTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-30}, 1634116398, -1818837213, -105608108))
					> 0 ? 1 : 0];
			contextTypes[Integer.parseInt(StringCipher.decryptBytes7(-942070482, -1466897186, 50055460, new byte[]{})) > 1 ? 1 : 0] = Intent.class;
			// The Intent is started via a one-Intent method on the handler's context; if that
			// throws, the dialog stays open and the exception propagates out of onClick.
			context.getClass().getMethod(contextMethodName, contextTypes).invoke(context, intent);
			AppUiHelper.getInstance().dismissDialog(responseCallback.adRequestCallback.adLinkHandler.adDialog);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
