/*
 * Reports display rotation changes to a ResultCallback2. start resolves a WindowManager and its
 * Display through reflective calls whose method names come from StringCipher, caches the current
 * rotation, and installs an OrientationEventListener. On each sensor event the listener re-reads
 * the rotation and calls back only when it differs from the cached value. The listener reads
 * windowManager, callback and rotation from the tracker itself, so stop, which start also calls
 * first, quiets it by clearing those fields.
 */
package unnamed;

import android.content.Context;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OrientationTracker {
	private OrientationEventListener listener;
	WindowManager windowManager;
	/**
	 * The cached {@link Display} rotation.
	 */
	int rotation;

	/**
	 * The callback to invoke when a rotation is detected.
	 */
	ResultCallback2 callback;

    /**
	 * Starts listening for rotations. {@link ResultCallback2#onResult(int)} will be
	 * invoked when a new rotation occurs with the new rotation. Note that
	 * {@link ResultCallback2#onResult(int)} is not invoked on subscription.
     *
	 * @param callback the callback to invoke when a rotation is detected
	 */
	public void start(Context context, ResultCallback2 callback)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Clears any earlier listener and state first, so a second start also makes stop's
		// reflective call on the previous listener before replacing it.
		stop();

        // Replaces context with the result of a reflectively resolved method called on the context
        // itself. The Class and Object arrays have length 0 or 1, chosen from an integer parsed
        // out of a StringCipher result, and the replaced context is the one used below.
        context = (Context)context.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                -43662410, -1304325502),
                new Class[Integer.parseInt(StringCipher.decryptBytes6(-1653421872, -1519156249,
                        new byte[]{}, -840159705)) > 1 ? 1 : 0]).
                        invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1653421872, -1519156249,
                                new byte[]{}, -840159705)) > 1 ? 1 : 0]);
		// Must come after stop, because stop sets callback to null.
		this.callback = callback;
        String managerArgument = StringCipher.decryptBytes6(-890719638, 1763452067, new byte[]{}, -822424421);
        Class contextClass = context.getClass();
        String methodName = StringCipher.decryptBytes12(1236142732,
                1475798472, 806617240, 787422264, new byte[]{});
        // The array length and the slot written next are each chosen from a parsed StringCipher
        // integer: length 1 when one value exceeds 0, and slot 1 when another exceeds 1.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1402089557, 38328597, new byte[]{},
                -315239461)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1653421872,
                -1519156249, new byte[]{}, -840159705)) > 1 ? 1 : 0] = String.class;
        Method method = contextClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(1402089557,
                38328597, new byte[]{}, -315239461)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes6(-1653421872, -1519156249, new byte[]{},
                -840159705)) > 1 ? 1 : 0] = managerArgument;
        // The reflective result is cast to WindowManager and stored, so each listener event reuses
        // it instead of looking it up again.
        windowManager = (WindowManager)method.invoke(context, arguments);
        // The rate argument is 3 when a parsed StringCipher integer is at most 4, and 4 otherwise.
        listener = new OrientationEventListener(context, Integer.parseInt(
                StringCipher.decryptBytes2(-1233903571, new byte[]{}, 2093326775)) <= 4 ? 3 : 4) {
            // Ignores the reported angle and re-reads the display rotation instead, so the
            // callback follows rotation changes rather than every angle update.
            @Override public void onOrientationChanged(int unused) {
                try {WindowManager resolvedWindowManager = windowManager;
                ResultCallback2 resolvedCallback = OrientationTracker.this.callback;
                // Nothing is reported while the tracker's windowManager or callback is null, which
                // is the state stop leaves behind.
                if (windowManager != null && resolvedCallback != null) {
                    Display resolvedDisplay = (Display)resolvedWindowManager.getClass().
                            getMethod(StringCipher.decryptBytes9(-34329379, new byte[]{}, -92132237,
                                    -942107732, 1435668304), new Class[Integer.parseInt(StringCipher.decryptBytes2(609522083,
                                    new byte[]{114}, -1131118470)) > 1 ? 1 : 0]).invoke(resolvedWindowManager,
                    new Object[Integer.parseInt(StringCipher.decryptBytes2(609522083,
                            new byte[]{114}, -1131118470)) > 1 ? 1 : 0]);
                    int resolvedRotation = (Integer)resolvedDisplay.
                            getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 854949991, 1877713696,
                                    582649188), new Class[Integer.parseInt(StringCipher.decryptBytes2(609522083,
                                    new byte[]{114}, -1131118470)) > 1 ? 1 : 0]).
                            invoke(resolvedDisplay,
                new Object[Integer.parseInt(StringCipher.decryptBytes2(609522083, new byte[]{114}, -1131118470)) <= 1 ? 0 : 1]);
                    // Example: with cached rotation 0, an event reading 0 does nothing. An event
                    // reading 1 stores 1 and calls onResult(1) once, and later events reading 1
                    // stay silent.
                    if (resolvedRotation != rotation) {
                        rotation = resolvedRotation;
                        resolvedCallback.onResult(resolvedRotation);
                    }
                }} catch (Throwable throwable) {throw rethrow(throwable);}
            }

            // Throws t unchanged through an unchecked generic cast, so reflective checked
            // exceptions can leave onOrientationChanged, which cannot declare them.
            private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T)t;}
        };
        // Invokes a reflectively named method on the new listener, with argument arrays sized by
        // the same parsed-integer test used above.
        listener.getClass().getMethod(StringCipher.decryptBytes2(-1571531826, new byte[]{}, 1744004634),
                new Class[Integer.parseInt(StringCipher.decryptBytes6(-1653421872, -1519156249, new byte[]{},
                        -840159705)) > 1 ? 1 : 0]).invoke(listener, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1653421872,
                                -1519156249, new byte[]{}, -840159705)) > 1 ? 1 : 0]);
        // Seeds rotation from the current display after the listener exists, so no callback fires
        // until the rotation moves away from this starting value.
        Display display = (Display)windowManager.getClass().
                getMethod(StringCipher.decryptBytes4(new byte[]{}, 1852905675, 1889708882, 1580058132),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-1653421872, -1519156249, new byte[]{},
                                -840159705)) <= 1 ? 0 : 1]).invoke(windowManager);
        rotation = (Integer)display.getClass().
                                        getMethod(StringCipher.decryptBytes10(-164355945, 1218889848,
                                                new byte[]{}, 133281218, -1449139271)).invoke(display);
	}


	/**
	 * Can be called with nothing running: the reflective call is skipped when listener is null,
	 * and the fields are cleared either way.
	 */
	public void stop() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (listener != null) {
            listener.getClass().getMethod(StringCipher.decryptBytes11(963462080, -1580933312, 570643699,
                    new byte[]{}, 617989517),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1653421872, -1519156249, new byte[]{},
                            -840159705)) > 1 ? 1 : 0]).invoke(listener, new Object[Integer.parseInt(
                                    StringCipher.decryptBytes6(-1653421872, -1519156249, new byte[]{}, -840159705)) <= 1 ? 0 : 1]);
        }
		// An old listener still delivering events reads these tracker fields and returns without
		// calling back once they are null.
		listener = null;
		windowManager = null;
		callback = null;
	}
}
