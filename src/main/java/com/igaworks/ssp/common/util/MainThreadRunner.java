/*
 * Runs a Task either at once on the calling thread or through a Handler, depending on whether the
 * current thread is the thread of a Looper obtained by reflection. runOnMainThread and
 * isOnMainThread both get that Looper the same way, from a static method of a class whose names
 * come from StringCipher, so both depend on those names resolving. Every failure in
 * runOnMainThread, including checked reflection exceptions, leaves through rethrow without being
 * wrapped.
 */
package com.igaworks.ssp.common.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class MainThreadRunner {
    /**
     * When isOnMainThread is true, execute runs synchronously before this returns; otherwise this
     * returns as soon as the Handler method has been invoked, and execute runs only when the
     * Handler calls the wrapping Runnable, so callers cannot assume the task has finished.
     */
    public static void runOnMainThread(Task task) {
        try {
            if (isOnMainThread()) {
                task.execute();
            } else {
                // The looper is obtained and the runnable is posted through reflection
                Handler handler = new Handler((Looper) Class.forName(StringCipher.decryptBytes11(-1650123758, 1073021785,
                        -1150707659, new byte[]{}, 152163274))
                        .getMethod(StringCipher.decryptBytes10(-1868512078, 1669819933,
                        new byte[]{}, -1164110896, -567694868),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-909088869, -144394870, new byte[]{94},
                        858940377)) > 1 ? 1 : 0])
                        .invoke(null,
                        new Object[Integer.parseInt(StringCipher.decryptBytes6(-909088869, -144394870, new byte[]{94},
                        858940377)) > 1 ? 1 : 0]));
                // The anonymous Runnable only forwards to task.execute; task is captured, so it
                // must be effectively final.
                Runnable runnable = new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        task.execute();
                    }
                };
                // The Handler method is looked up by a deciphered name on the Handler's runtime
                // class, and getMethod finds public methods only; a missing method raises
                // NoSuchMethodException, which the catch rethrows.
                Class<?> cls = handler.getClass();
                String methodName = StringCipher.decryptBytes9(1774358155, new byte[]{}, 920183265, -1012461034, -624408244);
                Class[] classArr = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 155412172, 996363670,
                        -1614086298, 134860348)) > 0 ? 1 : 0];
                // The parameter and argument arrays are sized and indexed from deciphered numbers,
                // and the lookup and call only match when they end up holding exactly
                // Runnable.class and the runnable.
                classArr[Integer.parseInt(StringCipher.decryptBytes6(-909088869, -144394870, new byte[]{94}, 858940377)) > 1
                        ? 1 : 0] = Runnable.class;
                Method method = cls.getMethod(methodName, classArr);
                // The invoked method's result is cast to Boolean and then discarded, so a false
                // return is not reported to the caller; a null return would fail on unboxing and
                // be rethrown by the catch.
                Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 155412172, 996363670,
                        -1614086298, 134860348)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringCipher.decryptBytes6(-909088869, -144394870, new byte[]{94}, 858940377)) <= 1
                        ? 0 : 1] = runnable;
                ((Boolean) method.invoke(handler, objArr)).booleanValue();
            }
        } catch (Throwable th) {
            // rethrow is declared to return RuntimeException only so that this line compiles as a
            // throw statement; it never returns and throws th itself, unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Compares by reference the Thread returned by a no-argument method of the Looper with the
     * Thread returned by a static method of a second deciphered class; each outcome of that
     * comparison is itself produced by parsing a deciphered number. Reflection failures propagate
     * as the declared checked exceptions.
     */
    public static boolean isOnMainThread() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Looper looper = (Looper) Class.forName(StringCipher.decryptBytes11(-1650123758, 1073021785, -1150707659,
                new byte[]{}, 152163274))
                .getMethod(StringCipher.decryptBytes10(-1868512078, 1669819933,
                new byte[]{}, -1164110896, -567694868),
                new Class[Integer.parseInt(StringCipher.decryptBytes6(-909088869, -144394870, new byte[]{94}, 858940377)) > 1
                ? 1 : 0])
                .invoke(null,
                new Object[Integer.parseInt(StringCipher.decryptBytes6(-909088869, -144394870, new byte[]{94}, 858940377)) > 1
                ? 1 : 0]);
        // Compares the looper's thread with the current thread
        return (Thread) looper.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1460944296, -146046075,
                404722228, -863119075),
                new Class[Integer.parseInt(StringCipher.decryptBytes6(-909088869, -144394870, new byte[]{94}, 858940377)) > 1
                ? 1 : 0])
                .invoke(looper,
                new Object[Integer.parseInt(StringCipher.decryptBytes6(-909088869, -144394870, new byte[]{94}, 858940377)) > 1
                ? 1 : 0])
                == (Thread) Class.forName(StringCipher.decryptBytes1(-71379447,
                new byte[]{}, 1944294397))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1542545930,
                -1657442490, -1745142560, -85746390),
                new Class[Integer.parseInt(StringCipher.decryptBytes6(-909088869, -144394870, new byte[]{94}, 858940377)) > 1
                ? 1 : 0])
                .invoke(null,
                new Object[Integer.parseInt(StringCipher.decryptBytes6(-909088869, -144394870, new byte[]{94}, 858940377)) > 1
                ? 1 : 0])
                ? Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 155412172, 996363670, -1614086298, 134860348)) > 0
                : Integer.parseInt(StringCipher.decryptBytes6(-909088869, -144394870, new byte[]{94}, 858940377)) > 1;
    }

    /**
     * execute runs on the caller's thread when isOnMainThread is true, and otherwise whenever the
     * Handler invokes the wrapping Runnable.
     */
    public interface Task {
        void execute();
    }

    /**
     * Because the cast to T is erased, no ClassCastException occurs, and with T inferred as
     * RuntimeException at the call site, a checked Throwable escapes a method that does not
     * declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
