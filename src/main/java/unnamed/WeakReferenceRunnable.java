/*
 * Runnable base that holds its target only through a weak reference, so a pending task does not
 * keep that target reachable. getReferent reads the reference through a reflective call named by
 * StringCipher and rethrows any failure unchecked.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceRunnable<T> implements Runnable {
	private final WeakReference<T> ref;

	public WeakReferenceRunnable(T referent) {
		this.ref = new WeakReference<T>(referent);
	}

	public T getReferent() {
		try {
			WeakReference<T> ref = this.ref;
			return (T) ref.getClass()
					.getMethod(StringCipher.decryptWithFourKeysBytesThird(729919067, 1419359163, new byte[]{}, -810705346, 1898826008),
							new Class[Integer.parseInt(StringCipher.decryptWithTwoKeysBytesMiddle(-657758247, new byte[]{73}, 74295538)) > 1 ? 1 : 0])
					.invoke(ref,
							new Object[Integer.parseInt(StringCipher.decryptWithTwoKeysBytesMiddle(-657758247, new byte[]{73}, 74295538)) <= 1 ? 0 : 1]);
		} catch (Throwable thrown) {
			// Any reflection failure, including InvocationTargetException, is rethrown as it is
			// rather than wrapped, so callers get it without a throws clause; the throw keyword
			// here only lets the method end without a return value.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable unchecked, without wrapping it.
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		// The cast to E is erased at runtime, so it cannot fail and the original throwable
		// propagates.
		throw (E) thrown;
	}

}
