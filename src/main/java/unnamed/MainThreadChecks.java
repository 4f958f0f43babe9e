/*
 * Offers a null check and a thread check for RxJava observers. checkMainThread loads a class and
 * two static methods by StringCipher-derived names and compares the two Looper results by
 * identity. When they differ it subscribes the observer with an empty Disposable, reports an
 * IllegalStateException built from a StringCipher text plus a description of a reflectively
 * obtained Thread, and returns false. A true result means nothing was sent to the observer, so the
 * caller may continue.
 */
package unnamed;

import android.os.Looper;
import android.support.annotation.RestrictTo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class MainThreadChecks {
    // Blocks instantiation, including through reflection, with an AssertionError.
    private MainThreadChecks() {
        throw new AssertionError(StringCipher.decryptBytes11(387982794, 739556171, -295922829, new byte[0], -1289851214));
    }

    // Throws NullPointerException with the given message when obj is null and does nothing
    // otherwise.
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    // Declares the reflective checked exceptions instead of catching them, so a failed lookup
    // reaches the caller before the observer is notified.
    public static boolean checkMainThread(Observer<?> observer) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Both sides invoke methods with a null receiver, so they must be static, on the same
        // StringCipher-named class, and compare the returned Loopers with !=, so only reference
        // identity matters.
        if ((Looper) Class.forName(StringCipher.decryptBytes2(-3502000, new byte[0], -1599512205)).getMethod(StringCipher.decryptBytes9(89023342, new byte[0], 906557435, 1871861274, 1719385632), new Class[Integer.parseInt(StringCipher.decryptBytes10(1347154482, -1406396215, new byte[]{-3}, -1567114808, 673262523)) > 1?1:0]).invoke((Object)null, new Object[Integer.parseInt(StringCipher.decryptBytes10(1347154482, -1406396215, new byte[]{-3}, -1567114808, 673262523)) > 1?1:0]) != (Looper) Class.forName(StringCipher.decryptBytes2(-3502000, new byte[0], -1599512205)).getMethod(StringCipher.decryptBytes4(new byte[]{}, 2052411457, -538840538, -662023774), new Class[Integer.parseInt(StringCipher.decryptBytes10(1347154482, -1406396215, new byte[]{-3}, -1567114808, 673262523)) > 1?1:0]).invoke((Object)null, new Object[Integer.parseInt(StringCipher.decryptBytes10(1347154482, -1406396215, new byte[]{-3}, -1567114808, 673262523)) > 1?1:0])) {
            // onSubscribe comes before onError because the RxJava Observer protocol requires a
            // subscription before any terminal event; the empty Disposable has nothing to cancel.
            observer.onSubscribe(Disposables.empty());
            StringBuilder builder = new StringBuilder();
            String text = StringCipher.decryptBytes2(1417904666, new byte[0], -1978155482);
            Class<?> builderType = builder.getClass();
            String methodName = StringCipher.decryptBytes2(-1287913508, new byte[0], -1918770952);
            // Array length and slot index come from two different parsed StringCipher texts, which
            // must agree for the lookup to take one String argument.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-1658789235, 719219120, 1012025852, new byte[]{-106})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(1347154482, -1406396215, new byte[]{-3}, -1567114808, 673262523)) > 1 ? 1 : 0] = String.class;
            Method method = builderType.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1658789235, 719219120, 1012025852, new byte[]{-106})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(1347154482, -1406396215, new byte[]{-3}, -1567114808, 673262523)) > 1 ? 1 : 0] = text;
            StringBuilder afterText = (StringBuilder) method.invoke(builder, args);
            // Fetches a Thread from a static method of a StringCipher-named class, then a String
            // from it through another StringCipher-named method, for the error message.
            Thread thread = (Thread) Class.forName(StringCipher.decryptBytes3(1661369907, -1391587296, new byte[0])).getMethod(StringCipher.decryptBytes3(475060492, 1391404043, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes10(1347154482, -1406396215, new byte[]{-3}, -1567114808, 673262523)) > 1?1:0]).invoke((Object)null, new Object[Integer.parseInt(StringCipher.decryptBytes10(1347154482, -1406396215, new byte[]{-3}, -1567114808, 673262523)) > 1?1:0]);
            String threadText = (String) thread.getClass().getMethod(StringCipher.decryptBytes12(-1533272328, -1296594970, 366709726, -1665285061, new byte[0])).invoke(thread);
            StringBuilder afterThread = (StringBuilder) afterText.getClass().getMethod(StringCipher.decryptBytes2(-1287913508, new byte[0], -1918770952), String.class).invoke(afterText, threadText);
            // A no-argument call on the final builder yields the message text.
            String message = (String) afterThread.getClass().getMethod(StringCipher.decryptBytes11(1288073698, 481991009, 2059506107, new byte[0], 1298168841)).invoke(afterThread);
            // The failure reaches the observer through onError rather than as a thrown exception,
            // and false tells the caller not to proceed.
            observer.onError(new IllegalStateException(message));
            return false;
        } else {
            // Nothing is sent to the observer on this path.
            return true;
        }
    }
}
