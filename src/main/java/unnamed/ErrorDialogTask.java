/*
 * Handler-posted follow-up from AdClickThread for when its request or reply handling fails: it
 * turns the str_fromjson_msg_2 resource into text and shows it as a toast. The text comes from a
 * one-int method looked up by name on the context's runtime class, and any exception, reflective
 * or not, is rethrown unchanged.
 */
package unnamed;

import android.content.Context;

import com.fenlera.R;

import java.lang.reflect.Method;

class ErrorDialogTask implements Runnable {
	final AdClickThread adClickThread;

	ErrorDialogTask(AdClickThread adClickThread) {
		this.adClickThread = adClickThread;
	}

	@Override
	public void run() {
		try {
			AppUiHelper uiHelper = AppUiHelper.getInstance();
			Context context = adClickThread.adLinkHandler.context;
			Context resourceContext = adClickThread.adLinkHandler.context;
			int messageId = R.string.str_fromjson_msg_2;
			String methodName = StringCipher.decryptBytes2(-1665086338, new byte[]{}, -366052808);
			Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1116280788, 2074813391, 99246375, new byte[]{74},
					31225629)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-68}, 752254645, -1573815433, -501327129)) > 1 ? 1 : 0] = int.class;
			Method method = resourceContext.getClass().getMethod(methodName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1116280788, 2074813391, 99246375, new byte[]{74},
					31225629)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-68}, 752254645, -1573815433, -501327129)) <= 1 ? 0 : 1] = messageId;
			// context and resourceContext are the same handler context, and the resource lookup
			// finishes before showToast runs.
			uiHelper.showToast(context, (String) method.invoke(resourceContext, args));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
