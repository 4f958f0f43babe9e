/*
 * Reports network state from a Context's ConnectivityManager. isConnected reaches the manager and
 * its NetworkInfo through reflective calls whose service and method names come from StringCipher,
 * and it returns false when no NetworkInfo is available. getNetworkType calls the manager directly
 * and maps the state of two network type codes to one of several deciphered labels. Several array
 * sizes, indices, type codes and boolean results are derived by parsing deciphered numbers.
 */
package com.igaworks.ssp.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class NetworkHelper {
    /**
     * The service is fetched by invoking a method of the Context's runtime class with a String
     * argument. Its result is cast to ConnectivityManager, so a null result makes the next
     * reflective call throw NullPointerException, which this method does not catch. Reflection
     * failures propagate as the declared checked exceptions.
     */
    public static boolean isConnected(Context context) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String serviceName = StringCipher.decryptBytes8(new byte[]{}, 314985038,
                823797675, -244899469, 392689955);
        Class<?> cls = context.getClass();
        String methodName = StringCipher.decryptBytes12(1936358992, -1738392384, -38249547, -1441329290,
                new byte[]{});
        // The array lengths and slot indices come from deciphered numbers; the lookup only matches
        // when they end up as a single String parameter and the service name.
        Class[] classArr = new Class[Integer.parseInt(StringCipher.decryptBytes6(814656681, -1004877201, new byte[]{},
                1929128649)) > 0 ? 1 : 0];
        classArr[Integer.parseInt(StringCipher.decryptBytes12(-474431665, 2002977930, 566122920, 1083618722,
                new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = cls.getMethod(methodName, classArr);
        Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes6(814656681, -1004877201, new byte[]{},
                1929128649)) > 0 ? 1 : 0];
        objArr[Integer.parseInt(StringCipher.decryptBytes12(-474431665, 2002977930, 566122920, 1083618722,
                new byte[]{})) > 1 ? 1 : 0] = serviceName;
        ConnectivityManager cm = (ConnectivityManager) method.invoke(context, objArr);
        // A no-argument method of the manager, found by deciphered name, supplies the NetworkInfo;
        // a null result is handled on the return line rather than thrown.
        NetworkInfo networkInfo = (NetworkInfo) cm.getClass()
                .getMethod(StringCipher.decryptBytes6(402234043, 1783669843,
                new byte[]{},
                1737092201),
                new Class[Integer.parseInt(StringCipher.decryptBytes12(-474431665, 2002977930, 566122920, 1083618722,
                new byte[]{})) > 1 ? 1 : 0])
                .invoke(cm,
                new Object[Integer.parseInt(StringCipher.decryptBytes12(-474431665, 2002977930, 566122920, 1083618722,
                new byte[]{})) > 1 ? 1 : 0]);
        // Short-circuits to false when networkInfo is null; otherwise a Boolean method of it
        // decides which of the two parsed comparisons is returned, and a null Boolean would throw
        // on unboxing.
        return networkInfo != null && ((Boolean) networkInfo.getClass()
                .getMethod(StringCipher.decryptBytes6(-1286625678, -986944338,
                new byte[]{}, -1449841088),
                new Class[Integer.parseInt(StringCipher.decryptBytes12(-474431665, 2002977930, 566122920, 1083618722,
                new byte[]{})) > 1 ? 1 : 0])
                .invoke(networkInfo,
                new Object[Integer.parseInt(StringCipher.decryptBytes12(-474431665, 2002977930, 566122920, 1083618722,
                new byte[]{})) > 1 ? 1 : 0])).booleanValue()
                ? Integer.parseInt(StringCipher.decryptBytes6(814656681, -1004877201, new byte[]{}, 1929128649)) > 0
                : Integer.parseInt(StringCipher.decryptBytes12(-474431665, 2002977930, 566122920, 1083618722,
                new byte[]{})) > 1;
    }

    /**
     * Checks two type codes in a fixed order and returns the label of the first whose state is
     * CONNECTED or CONNECTING; for example, if the first is DISCONNECTED and the second
     * CONNECTING, the second label is returned. A null context or manager, or any Exception, gives
     * one fallback label, and no active network gives another.
     */
    public static String getNetworkType(Context context) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // i is used only for the argument array length in the catch block.
        int i = 1;
        try {
            if (context == null) {
                return StringCipher.decryptBytes5(557855072, new byte[]{}, 2054887801, 1559353781);
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                    StringCipher.decryptBytes8(new byte[]{}, 314985038, 823797675, -244899469, 392689955));
            if (connectivityManager == null) {
                return StringCipher.decryptBytes5(557855072, new byte[]{}, 2054887801, 1559353781);
            }
            // Each getNetworkInfo type code is a ternary over a deciphered number yielding 0 or 1;
            // the first query is tested first, so it wins when both networks are active.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(Integer.parseInt(StringCipher.decryptBytes12(
                    -474431665, 2002977930, 566122920, 1083618722, new byte[]{})) > 1 ? 1 : 0);
            NetworkInfo secondNetworkInfo = connectivityManager.getNetworkInfo(Integer.parseInt(StringCipher.decryptBytes6(
                    814656681, -1004877201, new byte[]{}, 1929128649)) > 0 ? 1 : 0);
            if (networkInfo != null && (networkInfo.getState() == NetworkInfo.State.CONNECTED
                    || networkInfo.getState() == NetworkInfo.State.CONNECTING)) {
                return StringCipher.decryptBytes5(-475918022, new byte[]{}, 1867694276, -458218092);
            }
            if (secondNetworkInfo != null && (secondNetworkInfo.getState() == NetworkInfo.State.CONNECTED
                    || secondNetworkInfo.getState() == NetworkInfo.State.CONNECTING)) {
                return StringCipher.decryptBytes9(20265917, new byte[]{}, -2115074655, 316063372, 866116942);
            }
            return StringCipher.decryptBytes5(1528995098, new byte[]{}, -1137960174, -2039910747);
        } catch (Exception e) {
            // Before the fallback label is returned, a no-argument method of the caught exception
            // is invoked reflectively; if that call throws a reflection exception, it escapes
            // through the throws clause instead of returning the fallback.
            e.getClass()
                    .getMethod(StringCipher.decryptBytes5(-1428738459,
                    new byte[]{},
                    -1511609980, -1713482312),
                    new Class[Integer.parseInt(StringCipher.decryptBytes12(-474431665, 2002977930, 566122920, 1083618722,
                    new byte[]{})) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(StringCipher.decryptBytes12(-474431665, 2002977930, 566122920, 1083618722,
                    new byte[]{})) <= 1 ? 0 : i]);
            return StringCipher.decryptBytes5(557855072, new byte[]{}, 2054887801, 1559353781);
        }
    }
}
