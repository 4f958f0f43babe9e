/*
 * Implements the Logger interface by passing each message to a static method on a class that is
 * looked up by reflection. The class name and every method name are produced at runtime by
 * StringCipher. Each level method first calls isLoggable. isLoggable compares the stored logLevel
 * with the requested level and, only when logLevel is higher, asks a second reflected static
 * method about the tag. Array sizes, slot positions and several levels are chosen by comparing
 * numbers parsed from decoded strings against fixed thresholds. The only mutable state is
 * logLevel, which the constructors and setLogLevel write and isLoggable reads.
 */
package io.fabric.sdk.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * Default {@link io.fabric.sdk.android.Logger} implementation. Messages are forwarded to a logging class
 * that is resolved through reflection.
 */
public class DefaultLogger implements Logger {

    /**
     * Threshold read by isLoggable. When it is not greater than the requested level, the reflected
     * per-tag check is skipped entirely.
     */
    private int logLevel;

    public DefaultLogger() {
        // Starts at 4, so isLoggable consults the reflected check for requested levels below 4 and
        // skips it for 4 and above.
        logLevel = 4;
    }

    public DefaultLogger(int logLevel) {
        // Stored without any range check. A value at or below every requested level makes
        // isLoggable skip the reflected check on all calls.
        this.logLevel = logLevel;
    }

    @Override
    public void d(String tag, String text) {
        // Passes a null throwable, so the target method receives null in its throwable slot.
        d(tag, text, null);
    }

    @Override
    public void d(String tag, String text, Throwable thr) {
        // Catching Throwable and rethrowing it through sneakyThrow lets checked reflection
        // exceptions escape from a method that declares none, without wrapping them.
        try {
            // The level handed to isLoggable is 3 or 2, depending on how a decoded number compares
            // with 2.
            if (isLoggable(tag, Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) > 2 ? 3 : 2)) {
                // Nothing is cached, so Class.forName and getMethod run again for every message
                // that passes the level check.
                Class<?> clazz = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1886729788, -2021297461));
                String methodName = StringCipher.decryptBytes12(-564060514, 1166628588, -1523509444, -1058903427, new byte[]{-47});
                // getMethod needs this array's length and element order to match the target
                // signature exactly, or it throws NoSuchMethodException.
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) <= 4 ? 3 : 4];
                // Each slot index comes from its own decoded comparison. The params array below
                // repeats the same comparisons, so each argument lands at the position of its
                // declared type.
                types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = String.class;
                types[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = String.class;
                types[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 3 ? 3 : 2] = Throwable.class;
                // getMethod finds only public methods, including inherited ones.
                Method method = clazz.getMethod(methodName, types);
                Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) > 2 ? 3 : 2];
                params[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = tag;
                params[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = text;
                params[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 3 ? 3 : 2] = thr;
                // The null receiver means the target must be static. The result is cast to Integer
                // and unboxed, so a non-Integer return raises ClassCastException and a null return
                // raises NullPointerException, and the catch rethrows either.
                Integer i = (Integer) method.invoke(null, params);
                i.intValue();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void e(String tag, String text) {
        e(tag, text, null);
    }

    @Override
    public void e(String tag, String text, Throwable thr) {
        try {
            // Uses the literal level 6 rather than a decoded comparison.
            if (isLoggable(tag, 6)) {
                Class<?> clazz = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1886729788, -2021297461));
                // Apart from the level and this method name, the lookup follows the same steps as
                // d.
                String methodName = StringCipher.decryptBytes9(-472457991, new byte[]{-105}, 1687479490, 1133117695, 1304546877);
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) > 2 ? 3 : 2];
                types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = String.class;
                types[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = String.class;
                types[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 3 ? 3 : 2] = Throwable.class;
                Method method = clazz.getMethod(methodName, types);
                // Method.invoke throws IllegalArgumentException when the argument count differs
                // from the parameter count, so this size must equal the length of types.
                Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) > 4 ? 4 : 3];
                params[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = tag;
                params[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = text;
                params[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 1 ? 2 : 1] = thr;
                Integer i = (Integer) method.invoke(null, params);
                i.intValue();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void i(String tag, String text) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        i(tag, text, null);
    }

    @Override
    public void i(String tag, String text, Throwable thr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // There is no try block here, so reflection failures reach the caller as the declared
        // checked exceptions. The level is 4 or 5, depending on how a decoded number compares with
        // 5.
        if (isLoggable(tag, Integer.parseInt(StringCipher.decryptBytes11(1060566729, 1204899143, -448981805, new byte[]{-57}, -39740822)) <= 5 ? 4 : 5)) {
            Class<?> clazz = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1886729788, -2021297461));
            String methodName = StringCipher.decryptBytes6(949444561, -1739616322, new byte[]{-50}, 1197680017);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) <= 4 ? 3 : 4];
            types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = String.class;
            types[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = String.class;
            types[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 1 ? 2 : 1] = Throwable.class;
            Method method = clazz.getMethod(methodName, types);
            Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) > 2 ? 3 : 2];
            params[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = tag;
            params[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = text;
            params[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 3 ? 3 : 2] = thr;
            // Anything the target method itself throws arrives wrapped in
            // InvocationTargetException.
            Integer i = (Integer) method.invoke(null, params);
            i.intValue();
        }
    }

    @Override
    public boolean isLoggable(String tag, int level) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The reflected tag check runs only when logLevel exceeds level. With the default of 4,
        // level 6 goes straight to the final return, while level 3 consults the check.
        if (logLevel > level) {
            Class<?> clazz = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1886729788, -2021297461));
            String methodName = StringCipher.decryptText(-1007466176, -273659642, -1194746170, new byte[]{});
            // Two-slot arrays describe a (String, int) signature. The int level is autoboxed into
            // params and unboxed again by invoke.
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 1 ? 2 : 1];
            types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = String.class;
            types[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = int.class;
            Method method = clazz.getMethod(methodName, types);

            Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 1 ? 2 : 1];
            params[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = tag;
            params[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = level;

            // A null result fails at unboxing with NullPointerException, which propagates because
            // this method has no catch.
            Boolean b = (Boolean) method.invoke(null, params);
            // Only a false answer returns early. A true answer falls through to the same final
            // return as the skipped case.
            if (!b.booleanValue())
                return Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1;
        }

        // Both the skipped check and a true answer from the reflected check take their result from
        // this decoded comparison.
        return Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0;
    }

    @Override
    public void log(int level, String tag, String text) {
        // The force flag comes from a decoded comparison rather than a literal.
        log(level, tag, text, Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1);
    }

    @Override
    public void log(int level, String tag, String text, boolean force) {
        try {
            // Short-circuit evaluation means a true force never calls isLoggable, so neither
            // logLevel nor the tag check applies.
            if (force || isLoggable(tag, level)) {
                Class<?> clazz = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1886729788, -2021297461));
                String methodName = StringCipher.decryptBytes1(new byte[]{}, 1359452135, 1202893216);
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) > 2 ? 3 : 2];
                // This target takes (int, String, String), with the level first and no throwable.
                types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = int.class;
                types[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = String.class;
                types[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 3 ? 3 : 2] = String.class;
                Method method = clazz.getMethod(methodName, types);
                Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) <= 2 ? 2 : 3];
                params[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = level;
                params[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = tag;
                params[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 1 ? 2 : 1] = text;
                // As in d, a null or non-Integer return fails here and is rethrown through the
                // catch.
                Integer i = (Integer) method.invoke(null, params);
                i.intValue();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setLogLevel(int logLevel) {
        // Takes effect on the next isLoggable call. The field is neither volatile nor guarded, so
        // writes from another thread carry no visibility guarantee.
        this.logLevel = logLevel;
    }

    @Override
    public void v( String tag,  String text) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        v(tag, text, null);
    }

    @Override
    public void v(String tag, String text, Throwable thr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // There is no try block, as in i. The level is 3 or 2, depending on how a decoded number
        // compares with 3.
        if (isLoggable(tag, Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 3 ? 3 : 2)) {
            Class<?> clazz = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1886729788, -2021297461));
            String methodName = StringCipher.decryptText(22805463, 306938675, -332752394, new byte[]{});
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) > 2 ? 3 : 2];
            types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = String.class;
            types[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = String.class;
            types[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 3 ? 3 : 2] = Throwable.class;
            Method method = clazz.getMethod(methodName, types);

            Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) > 2 ? 3 : 2];
            params[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = tag;
            params[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = text;
            // The comparison is written as <= with its branches swapped, which selects the same
            // slot as the > 3 form used for types.
            params[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) <= 3 ? 2 : 3] = thr;

            Integer i = (Integer) method.invoke(null, params);
            i.intValue();
        }
    }

    @Override
    public void w(String tag, String text) {
        w(tag, text, null);
    }

    @Override
    public void w(String tag, String text, Throwable thr) {
        try {
            // The level is 5 or 6, depending on how a decoded number compares with 6.
            if (isLoggable(tag, Integer.parseInt(StringCipher.decryptBytes5(-1744568194, new byte[]{0}, -963764070, 774747963)) <= 6 ? 5 : 6)) {
                Class<?> clazz = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1886729788, -2021297461));
                String methodName = StringCipher.decryptBytes1(new byte[]{}, 1587316599, -701722411);
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) <= 4 ? 3 : 4];
                types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = String.class;
                types[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = String.class;
                types[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 1 ? 2 : 1] = Throwable.class;
                Method method = clazz.getMethod(methodName, types);
                Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-69}, -1344184662, -1088097251, 1181625726)) > 2 ? 3 : 2];
                params[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-45}, 1996051155, 1590514414, -1673917114)) > 1 ? 1 : 0] = tag;
                params[Integer.parseInt(StringCipher.decryptBytes9(1946015314, new byte[]{9}, -292866064, -549395813, 1612116449)) > 0 ? 1 : 0] = text;
                params[Integer.parseInt(StringCipher.decryptBytes12(940561293, -683514933, -1556402193, -339099023, new byte[]{-90})) > 3 ? 3 : 2] = thr;
                Integer i = (Integer) method.invoke(null, params);
                i.intValue();
            }
        } catch (Throwable thrown) {
            // isLoggable's checked exceptions are raised inside the try block, so they also leave
            // through this rethrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which tells the
        // compiler that the branch ends there.
        throw (T) thrown;
    }
}
