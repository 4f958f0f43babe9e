/*
 * Drives repeated camera autofocus through a Handler. The constructor decides once whether
 * autofocus applies, from the config flag and whether the camera's current focus mode is in a
 * two-entry set, and then starts focusing. performAutoFocus calls camera.autoFocus. The camera's
 * completion callback posts a Runnable to the handler, and that Runnable schedules a delayed
 * message. messageCallback turns that message back into performAutoFocus, closing the loop. The
 * stopped and focused flags gate every step. stopFocus clears pending messages and cancels
 * autofocus, and startFocus restarts the cycle; most Handler calls go through reflection by
 * decoded names.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 자동 초점 제어를 담당한다.
 */
public final class FocusController {

	/**
	 * Passed as the long argument of the two-argument reflective call in scheduleFocusCheck.
	 */
	private static final long AUTO_FOCUS_DELAY_MS = 2000L;
	/**
	 * Used as the tag argument for the reflective error reporter.
	 */
	private static final String EMPTY = "";

	/**
	 * Filled once at class initialization with two decoded mode names. The constructor compares
	 * the camera's current focus mode against it with contains().
	 */
	private static final Collection<String> SUPPORTED_FOCUS_MODES;
	static {
			SUPPORTED_FOCUS_MODES = new ArrayList<>(2);
			SUPPORTED_FOCUS_MODES.add(StringDecoder.decryptBytes11(1868723429, 1094162210, -84952957, new byte[] {}, 341657941));
			SUPPORTED_FOCUS_MODES.add(StringDecoder.decryptBytes3(1320327221, -1043342440, new byte[] {}));
	}

	private final Camera camera;
	/**
	 * Fixed at construction. It gates both camera.autoFocus and camera.cancelAutoFocus, so a later
	 * change of focus mode is not picked up.
	 */
	private final boolean autoFocusSupported;

	/**
	 * The message code this controller schedules, clears and handles. messageCallback ignores
	 * messages with any other code.
	 */
	private int focusMessageWhat = 1;

	/**
	 * Checked by performAutoFocus and scheduleFocusCheck. While it holds true, no new request or
	 * message is issued.
	 */
	private boolean stopped;
	/**
	 * performAutoFocus issues a request only while this is false. The assignments to it after a
	 * request, in the posted Runnable and in stopFocus decide when the next request can start.
	 */
	private boolean focused;

	/**
	 * Handler.Callback's return value tells the Handler whether the message was consumed;
	 * returning true skips Handler.handleMessage. Both results here come from decoded comparisons.
	 */
	private final Handler.Callback messageCallback = new Handler.Callback() {
	@Override
	public boolean handleMessage(Message message) {
	if (message.what == focusMessageWhat) {
			performAutoFocus();
			return Integer.parseInt(StringDecoder.decryptBytes3(-937387703, -686892261, new byte[] {})) > 0;
	}
	return Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0xed }, -443702478, 1989270743, -1596159632, 1284546091)) > 1;
	}
	};
	/**
	 * Invoked by the camera when a focus attempt finishes; the success flag is ignored. It posts
	 * follow-up work to the handler instead of rescheduling on the camera callback thread.
	 */
	private final Camera.AutoFocusCallback autoFocusCallback =
	new Camera.AutoFocusCallback() {
	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		try {
			Handler handler = FocusController.this.handler;
			// Runs on the handler's looper thread. It updates focused before scheduleFocusCheck,
			// so the next message can pass performAutoFocus's check.
			Runnable scheduleNextFocus = new Runnable() {
			@Override
			public void run() {
			focused = Integer.parseInt(StringDecoder.decryptBytes6(373236772, -132611843, new byte[] {}, 690071789)) > 1;
			scheduleFocusCheck();
	}
		};
		Class<? extends Handler> handlerClass = handler.getClass();
		String callbackName = StringDecoder.decryptBytes6(-1145686187, -1482071789, new byte[] {}, -1739545723);
		Class<?>[] callbackTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes12(1507636977, 2133471610, -4097875, 1316770424, new byte[] { (byte) 0xaf })) > 0 ? 1 : 0];
		callbackTypes[Integer.parseInt(StringDecoder.decryptBytes10(323481746, 1888293632, new byte[] {}, -1461567883, -1367512451)) > 1 ? 1 : 0] = Runnable.class;
		// Looked up as a public one-Runnable method on the handler's runtime class; its boolean
		// result is not acted on.
		Method callbackMethod = handlerClass.getMethod(callbackName, callbackTypes);
		Object[] callbackArguments = new Object[Integer.parseInt(StringDecoder.decryptBytes12(1507636977, 2133471610, -4097875, 1316770424, new byte[] { (byte) 0xaf })) > 0 ? 1 : 0];
		callbackArguments[Integer.parseInt(StringDecoder.decryptBytes10(323481746, 1888293632, new byte[] {}, -1461567883, -1367512451)) <= 1 ? 0 : 1] = scheduleNextFocus;
		final boolean posted = (Boolean) callbackMethod.invoke(handler, callbackArguments);
		} catch (Throwable throwable) {
				// onAutoFocus cannot declare checked exceptions, so reflection failures are
				// rethrown unchecked.
				throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it.
	private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	};
	/**
	 * Assigned first in the constructor, because startFocus at the end of the constructor may use
	 * it.
	 */
	private Handler handler;
	public FocusController(Camera camera, CameraConfig config) {
	// new Handler(callback) binds to the calling thread's Looper and throws if that thread has
	// none, so the controller must be built on a looper thread.
	this.handler = new Handler(messageCallback);
	this.camera = camera;
	// The focus mode is read once; autoFocusSupported is derived only from this snapshot.
	String currentFocusMode = camera.getParameters().getFocusMode();
	this.autoFocusSupported = config.isAutoFocusEnabled() && SUPPORTED_FOCUS_MODES.contains(currentFocusMode);
	String tag = EMPTY;
	String message = StringDecoder.decryptBytes5(-11936756, new byte[] {}, -1986810916, 264341283)
			+ currentFocusMode
			+ StringDecoder.decryptBytes4(new byte[] {}, 977559663, 1765348874, -332333286)
			+ this.autoFocusSupported;
	// The first focus request is issued right away from the constructor.
	startFocus();
	}

	/**
	 * Synchronized so that the check and the send below are not interleaved between callers of
	 * this method. It does nothing once stopped. Otherwise it asks the handler, through a one-int
	 * method, about focusMessageWhat. Only when that call returns false does it create a message
	 * with that code and pass it with AUTO_FOCUS_DELAY_MS to a (Message, long) method.
	 */
	private synchronized void scheduleFocusCheck() {
		try {
		if (!stopped) {
				Handler handlerInstance = this.handler;
				int messageId = this.focusMessageWhat;
				Class<?> handlerClazz = handlerInstance.getClass();
				String checkName = StringDecoder.decryptBytes11(-677195038, 1987260103, 396311754, new byte[] {}, -1910626498);
				Class<?>[] checkTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-1808809542, 377620245, new byte[] {})) > 0 ? 1 : 0];
				checkTypes[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) > 1 ? 1 : 0] = int.class;
				Method checkMethod = handlerClazz.getMethod(checkName, checkTypes);
				Object[] checkArguments = new Object[Integer.parseInt(StringDecoder.decryptBytes3(-1808809542, 377620245, new byte[] {})) > 0 ? 1 : 0];
				checkArguments[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) > 1 ? 1 : 0] = messageId;
				boolean handlerResult = (Boolean) checkMethod.invoke(handlerInstance, checkArguments);
				if (!handlerResult) {
				Handler handlerInstance2 = this.handler;
				Handler handlerInstance3 = this.handler;
				int messageId2 = this.focusMessageWhat;
				Class<?> handlerClazz2 = handlerInstance3.getClass();
				String factoryName = StringDecoder.decryptBytes11(-633443648, -1646315737, 1562303417, new byte[] {}, 731640845);
				Class<?>[] factoryTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-1808809542, 377620245, new byte[] {})) > 0 ? 1 : 0];
				factoryTypes[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) > 1 ? 1 : 0] = int.class;
				Method messageFactoryMethod = handlerClazz2.getMethod(factoryName, factoryTypes);
				Object[] factoryArguments = new Object[Integer.parseInt(StringDecoder.decryptBytes3(-1808809542, 377620245, new byte[] {})) > 0 ? 1 : 0];
				factoryArguments[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) > 1 ? 1 : 0] = messageId2;
				Message message = (Message) messageFactoryMethod.invoke(handlerInstance3, factoryArguments);

				Class<?> handlerClazz3 = handlerInstance2.getClass();
				String scheduleName = StringDecoder.decryptBytes5(-1752084116, new byte[] {}, -1669135110, 899686754);
				// Index 1 is written unconditionally two lines below, so this comparison must give
				// a length of two.
				Class<?>[] scheduleTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes2(-1328947214, new byte[] { (byte) 0xe4 }, -1509556273)) > 1 ? 2 : 1];
				scheduleTypes[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) > 1 ? 1 : 0] = Message.class;
				scheduleTypes[1] = long.class;

				boolean sent;
				// Method.invoke's varargs box the message and the long delay into the argument
				// array.
				sent = (Boolean) handlerClazz3.getMethod(scheduleName, scheduleTypes).invoke(
						handlerInstance2,
						message, AUTO_FOCUS_DELAY_MS);
				}
		}
		} catch (Throwable throwable) {
				// Reflection failures leave this method as unchecked exceptions; the caller sees
				// them on its own thread.
				throw sneakyThrow(throwable);
		}
    }

	/**
	 * Acts only when autofocus applies, the controller is running and no request is outstanding
	 * according to focused.
	 */
	private void performAutoFocus() {
		try {
		if (autoFocusSupported && !stopped && !focused) {
			try {
					// If autoFocus throws, the assignment to focused on the next line is skipped
					// and the catch below runs instead.
					camera.autoFocus(autoFocusCallback);
					focused = Integer.parseInt(StringDecoder.decryptBytes3(-1808809542, 377620245, new byte[] {})) > 0;
			} catch (RuntimeException runtimeException) {
					String tag = EMPTY;
					String message0 = StringDecoder.decryptBytes1(new byte[] {}, 329557260, 471430218);
					Class<?> reporterClazz = Class.forName(StringDecoder.decryptBytes7(-479254272, 251747979, 160975241, new byte[] {}));
					String reportName = StringDecoder.decryptBytes1(new byte[] {}, -827102263, -2072820302);
					Class<?>[] reportTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes6(1649648582, 1561497996, new byte[] {}, -1270093158)) > 4 ? 4 : 3];
					reportTypes[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) > 1 ? 1 : 0] = String.class;
					reportTypes[Integer.parseInt(StringDecoder.decryptBytes3(-1808809542, 377620245, new byte[] {})) > 0 ? 1 : 0] = String.class;
					reportTypes[Integer.parseInt(StringDecoder.decryptBytes2(-1328947214, new byte[] { (byte) 0xe4 }, -1509556273)) > 1 ? 2 : 1] = Throwable.class;
					Method reportMethod = reporterClazz.getMethod(reportName, reportTypes);
					Object[] reportArguments = new Object[Integer.parseInt(StringDecoder.decryptBytes6(1649648582, 1561497996, new byte[] {}, -1270093158)) <= 4 ? 3 : 4];
					reportArguments[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) > 1 ? 1 : 0] = tag;
					reportArguments[Integer.parseInt(StringDecoder.decryptBytes3(-1808809542, 377620245, new byte[] {})) > 0 ? 1 : 0] = message0;
					reportArguments[Integer.parseInt(StringDecoder.decryptBytes2(-1328947214, new byte[] { (byte) 0xe4 }, -1509556273)) <= 3 ? 2 : 3] = runtimeException;
					// The static method is invoked with a null receiver. The cast requires it to
					// return int.
					int result = (Integer) reportMethod.invoke(null, reportArguments);
					scheduleFocusCheck();
			}
		}
		} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
		}
	}

	/**
	 * Removes scheduled messages through a reflective one-int handler method with
	 * focusMessageWhat. Its result is ignored.
	 */
	private void cancelPendingFocus() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			Handler handlerInstance = this.handler;
			int messageId = this.focusMessageWhat;
			Class<?> handlerClazz = handlerInstance.getClass();
			String clearName = StringDecoder.decryptBytes11(1347068194, 1706080128, -1607036901, new byte[] {}, 1871626584);
			Class<?>[] clearTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-1808809542, 377620245, new byte[] {})) > 0 ? 1 : 0];
			clearTypes[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) > 1 ? 1 : 0] = int.class;
			Method clearMethod = handlerClazz.getMethod(clearName, clearTypes);
			Object[] clearArguments = new Object[Integer.parseInt(StringDecoder.decryptBytes3(-1808809542, 377620245, new byte[] {})) > 0 ? 1 : 0];
			clearArguments[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) <= 1 ? 0 : 1] = messageId;
			Object clearResult = clearMethod.invoke(handlerInstance, clearArguments);
	}

	/**
	 * Both flags are written before pending messages are cleared, so a later scheduleFocusCheck or
	 * performAutoFocus sees the new values. Camera cancellation is attempted only when autofocus
	 * applies. Failures are reported but not retried.
	 */
	public void stopFocus() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
	stopped = Integer.parseInt(StringDecoder.decryptBytes3(-1808809542, 377620245, new byte[] {})) > 0;
	focused = Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) > 1;
	cancelPendingFocus();
	if (autoFocusSupported) {
			try {
					camera.cancelAutoFocus();
			} catch (RuntimeException runtimeException) {
					String tag = EMPTY;
					String message0 = StringDecoder.decryptBytes10(196808139, 1089712019, new byte[] {}, -1318124620, -461668709);
					Class<?> reporterClazz = Class.forName(StringDecoder.decryptBytes7(-479254272, 251747979, 160975241, new byte[] {}));
					String reportName = StringDecoder.decryptBytes1(new byte[] {}, -827102263, -2072820302);
					Class<?>[] reportTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes6(1649648582, 1561497996, new byte[] {}, -1270093158)) > 4 ? 4 : 3];
					reportTypes[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) > 1 ? 1 : 0] = String.class;
					reportTypes[Integer.parseInt(StringDecoder.decryptBytes3(-1808809542, 377620245, new byte[] {})) > 0 ? 1 : 0] = String.class;
					reportTypes[Integer.parseInt(StringDecoder.decryptBytes2(-1328947214, new byte[] { (byte) 0xe4 }, -1509556273)) > 1 ? 2 : 1] = Throwable.class;
					Method reportMethod = reporterClazz.getMethod(reportName, reportTypes);
					// The argument array must hold the three values written below.
					Object[] reportArguments = new Object[Integer.parseInt(StringDecoder.decryptBytes6(1649648582, 1561497996, new byte[] {}, -1270093158)) > 2 ? 3 : 2];
					reportArguments[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) > 1 ? 1 : 0] = tag;
					reportArguments[Integer.parseInt(StringDecoder.decryptBytes3(-1808809542, 377620245, new byte[] {})) > 0 ? 1 : 0] = message0;
					reportArguments[Integer.parseInt(StringDecoder.decryptBytes2(-1328947214, new byte[] { (byte) 0xe4 }, -1509556273)) > 1 ? 2 : 1] = runtimeException;

					int result = (Integer) reportMethod.invoke(null, reportArguments);
			}
		}
	}

	/**
	 * Resets stopped but leaves focused as stopFocus set it, then requests focus immediately.
	 */
	public void startFocus() {
	stopped = Integer.parseInt(StringDecoder.decryptBytes8(new byte[] { (byte) 0x1a }, -1625143927, -923027414, 333953946, 1766491122)) > 1;
	performAutoFocus();
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
