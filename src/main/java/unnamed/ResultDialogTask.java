/*
 * Handler-posted follow-up from AdClickThread for when the reply's result code differs from the
 * expected value: it shows the server's result message in a one-button dialog and keeps that
 * dialog in adLinkHandler.adDialog. The button text is R.string.btn_check, fetched through a
 * one-int method found by name on the context, and the click listener is the handler's own
 * onDismissClick.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.fenlera.R;
import com.fenlera.dto.AdClickResult;

import java.lang.reflect.Method;

class ResultDialogTask implements Runnable {
	final AdClickThread adClickThread;
	/**
	 * Parsed reply from AdClickThread; only its result message is read here.
	 */
	final AdClickResult result;

	ResultDialogTask(AdClickThread adClickThread, AdClickResult result) {
		this.adClickThread = adClickThread;
		this.result = result;
	}

	@Override
	public void run() {
		try {
			AdLinkHandler target = adClickThread.adLinkHandler;
			AppUiHelper uiHelper = AppUiHelper.getInstance();
			Context context = adClickThread.adLinkHandler.context;
			String message = result.getResultMessage();
			View.OnClickListener listener = adClickThread.adLinkHandler.onDismissClick;
			Context resourceContext = adClickThread.adLinkHandler.context;
			int buttonTextId = R.string.btn_check;
			String methodName = StringCipher.decryptBytes5(-361819537, new byte[]{}, 789863231, -562476699);
			Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-67}, -1384659743, -218097047, 354729351,
					520297326)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decryptBytes3(502636734, 737792795, new byte[]{12})) > 1 ? 1 : 0] = int.class;
			Method method = resourceContext.getClass().getMethod(methodName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-67}, -1384659743, -218097047, 354729351,
					520297326)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes3(502636734, 737792795, new byte[]{12})) > 1 ? 1 : 0] = buttonTextId;
			// The last argument is a boolean from comparing a parsed StringCipher number with 1,
			// evaluated here rather than stored.
			target.adDialog = uiHelper.showOneButtonDialog(
					context,
					message,
					listener,
					(String) method.invoke(resourceContext, args),
					Integer.parseInt(StringCipher.decryptBytes3(502636734, 737792795, new byte[]{12})) > 1
			);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
