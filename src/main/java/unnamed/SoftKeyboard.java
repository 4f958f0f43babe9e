/*
 * Drives the soft keyboard and rate-limits repeated actions, making every framework call through
 * reflection, with method names and several array sizes and indices taken from StringDecoder
 * results. Each keyboard method starts the same way. It finds a one-String-parameter method on the
 * activity's class, invokes it with a looked-up name and casts the result to InputMethodManager.
 * It then calls a (View, int) or (IBinder, int) method on that manager. The two timing checks
 * share the static lastCheckTime, so a pass through either one restarts the interval for both.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SoftKeyboard {

    /**
     * Reflection failures escape as the declared checked exceptions, and an
     * InvocationTargetException wraps whatever the target itself threw. The Boolean the manager
     * call returns is unboxed and then discarded, so a null result would throw
     * NullPointerException. Integer.parseInt throws NumberFormatException whenever a StringDecoder
     * result is not a decimal integer, and nothing here catches it.
     */
    public static void showKeyboard(Activity activity, View view) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        java.lang.String managerLookupName = StringDecoder.decodeHead4(new byte[]{}, 1931989412, 215615691, 16629764, 1583415512);
        Class activityClass = activity.getClass();
        java.lang.String lookupMethodName = StringDecoder.decodeHead3(new byte[]{}, -1160684589, -237859522, -1734778754);
        // The array length is 1 only when this parsed value is positive, and the slot written next
        // is 1 only when the other parsed value exceeds 1. getMethod then matches only a method
        // whose parameter list is exactly this array.
        java.lang.Class[] lookupTypes = new java.lang.Class[Integer.parseInt(StringDecoder.decodeMid4(-1748758304, new byte[]{-63}, 1557370780, 979597047, 794110552)) > 0 ? 1 : 0];
        lookupTypes[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0] = java.lang.String.class;
        Method lookupMethod = activityClass.getMethod(lookupMethodName, lookupTypes);
        java.lang.Object[] lookupArgs = new java.lang.Object[Integer.parseInt(StringDecoder.decodeMid4(-1748758304, new byte[]{-63}, 1557370780, 979597047, 794110552)) > 0 ? 1 : 0];
        lookupArgs[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0] = managerLookupName;
        // The invoked method's result must be an InputMethodManager or the cast throws
        // ClassCastException. A null result passes the cast but fails at manager.getClass().
        InputMethodManager manager = (InputMethodManager) lookupMethod.invoke(activity, lookupArgs);
        // flags is 1 when the parsed value exceeds 1 and 0 otherwise. It is boxed into the
        // argument array and fills the int parameter.
        int flags = Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0;
        Class managerClass = manager.getClass();
        java.lang.String managerMethodName = StringDecoder.decodeHead2(new byte[]{}, -1312346666, 1788467910);
        // The parameter list is View then int. Its length is 2 when this parsed value exceeds 1
        // and 1 otherwise, and int goes into whichever slot the positive check on the next lines
        // selects.
        java.lang.Class[] managerTypes = new java.lang.Class[Integer.parseInt(StringDecoder.decodeTail2(-1315467345, 1307705540, new byte[]{-33})) > 1 ? 2 : 1];
        managerTypes[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0] = View.class;
        managerTypes[Integer.parseInt(StringDecoder.decodeMid4(-1748758304, new byte[]{-63}, 1557370780, 979597047, 794110552)) > 0 ? 1 : 0] = int.class;
        Method managerMethod = managerClass.getMethod(managerMethodName, managerTypes);
        Object[] managerArgs = new java.lang.Object[Integer.parseInt(StringDecoder.decodeTail2(-1315467345, 1307705540, new byte[]{-33})) > 1 ? 2 : 1];
        managerArgs[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0] = view;
        // Slot 1 is written directly, so this needs managerArgs to have length 2.
        managerArgs[1] = flags;
        ((Boolean) managerMethod.invoke(manager, managerArgs)).booleanValue();
    }

    /**
     * Fetches a token from the given view with a no-argument reflective call, then passes it with
     * flags to an (IBinder, int) method on the manager. Every Throwable, checked or not, is
     * rethrown unchanged through sneakyThrow, so callers see an InvocationTargetException rather
     * than the target's own exception, even though none is declared.
     */
    public static void hideKeyboard(Activity activity, View editText) {
        try {
            java.lang.String managerLookupName = StringDecoder.decodeHead4(new byte[]{}, 1931989412, 215615691, 16629764, 1583415512);
            Class activityClass = activity.getClass();
            java.lang.String lookupMethodName = StringDecoder.decodeHead3(new byte[]{}, -1160684589, -237859522, -1734778754);
            java.lang.Class[] lookupTypes = new java.lang.Class[Integer.parseInt(StringDecoder.decodeMid4(-1748758304, new byte[]{-63}, 1557370780, 979597047, 794110552)) > 0 ? 1 : 0];
            lookupTypes[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0] = java.lang.String.class;
            Method lookupMethod = activityClass.getMethod(lookupMethodName, lookupTypes);
            java.lang.Object[] lookupArgs = new java.lang.Object[Integer.parseInt(StringDecoder.decodeMid4(-1748758304, new byte[]{-63}, 1557370780, 979597047, 794110552)) > 0 ? 1 : 0];
            lookupArgs[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0] = managerLookupName;
            InputMethodManager manager = (InputMethodManager) lookupMethod.invoke(activity, lookupArgs);
            // Both arrays have length 1 only when the parsed value exceeds 1. At length 0,
            // getMethod selects a no-argument method and invoke passes no arguments.
            IBinder token = (IBinder) editText.getClass()
                    .getMethod(StringDecoder.decodeTail4(-707765480, -1142871074, -896605862, 479976743, new byte[]{}),
                            new java.lang.Class[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0])
                    .invoke(editText,
                            new java.lang.Object[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0]);
            int flags = Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0;
            Class managerClass = manager.getClass();
            java.lang.String managerMethodName = StringDecoder.decodeTail4(446088696, -279373028, -710453458, 328210896, new byte[]{});
            // The length is 2 when the parsed value is at most 3 and 3 otherwise. The call below
            // passes exactly two arguments, token and flags, through varargs.
            java.lang.Class[] managerTypes = new java.lang.Class[Integer.parseInt(StringDecoder.decodeTail2(-1315467345, 1307705540, new byte[]{-33})) <= 3 ? 2 : 3];
            managerTypes[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0] = IBinder.class;
            managerTypes[Integer.parseInt(StringDecoder.decodeMid4(-1748758304, new byte[]{-63}, 1557370780, 979597047, 794110552)) > 0 ? 1 : 0] = int.class;
            ((Boolean) managerClass.getMethod(managerMethodName, managerTypes).invoke(manager, token, flags)).booleanValue();
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of it lets the block end
            // without a return path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the token from a view reached through the activity's Window rather than from a view
     * the caller supplies. The chain runs activity to Window to View to IBinder, with each step a
     * reflective no-argument call whose result is cast. A null at any step fails at the next
     * getClass().
     */
    public static void hideKeyboardFromWindow(Activity activity) {
        try {
            java.lang.String managerLookupName = StringDecoder.decodeHead4(new byte[]{}, 1931989412, 215615691, 16629764, 1583415512);
            Class activityClass = activity.getClass();
            java.lang.String lookupMethodName = StringDecoder.decodeHead3(new byte[]{}, -1160684589, -237859522, -1734778754);
            java.lang.Class[] lookupTypes = new java.lang.Class[Integer.parseInt(StringDecoder.decodeMid4(-1748758304, new byte[]{-63}, 1557370780, 979597047, 794110552)) > 0 ? 1 : 0];
            lookupTypes[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0] = java.lang.String.class;
            Method lookupMethod = activityClass.getMethod(lookupMethodName, lookupTypes);
            java.lang.Object[] lookupArgs = new java.lang.Object[Integer.parseInt(StringDecoder.decodeMid4(-1748758304, new byte[]{-63}, 1557370780, 979597047, 794110552)) > 0 ? 1 : 0];
            lookupArgs[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0] = managerLookupName;
            InputMethodManager manager = (InputMethodManager) lookupMethod.invoke(activity, lookupArgs);
            Window window = (Window) activity.getClass()
                    .getMethod(StringDecoder.decodeHead3(new byte[]{}, 1959114988, -1641223170, 1196954826),
                            new java.lang.Class[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0])
                    .invoke(activity,
                            new java.lang.Object[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0]);
            View windowView = (View) window.getClass()
                    .getMethod(StringDecoder.decodeMid2(1609511633, new byte[]{}, -1032029552),
                            new java.lang.Class[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0])
                    .invoke(window,
                            new java.lang.Object[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0]);
            // Unlike hideKeyboard, the final manager call names its parameter types directly and
            // passes the literal flag 2 instead of a parsed one.
            IBinder token = (IBinder) windowView.getClass()
                    .getMethod(StringDecoder.decodeTail4(-707765480, -1142871074, -896605862, 479976743, new byte[]{}),
                            new java.lang.Class[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0])
                    .invoke(windowView,
                            new java.lang.Object[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0]);
            ((Boolean) manager.getClass()
                    .getMethod(StringDecoder.decodeTail4(446088696, -279373028, -710453458, 328210896, new byte[]{}), IBinder.class, int.class)
                    .invoke(manager, token, 2)).booleanValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public and shared by isIntervalElapsed and isClickAllowed, so any writer moves the window
     * for both. It starts at 0, so the first check passes once the time source reads at least the
     * interval.
     */
    public static long lastCheckTime = 0;

    /**
     * If fewer than delay units have passed since lastCheckTime, it leaves lastCheckTime alone and
     * returns the early result. Otherwise it stores a fresh reading and returns the late result.
     * Example: with lastCheckTime 1000 and delay 300, a reading of 1200 gives 200 < 300, so the
     * early branch runs. A reading of 1400 gives 400, so lastCheckTime is replaced.
     */
    public static boolean isIntervalElapsed(int delay) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Loads a class by name and calls a static no-argument method on it through the null
        // receiver. The result must be a Long for the cast to hold.
        Class<?> timeSourceClass = Class.forName(StringDecoder.decodeHead3(new byte[]{}, -114967743, -1939360775, -1150397567));
        java.lang.String timeMethodName = StringDecoder.decodeMid3(338318418, -1076151040, new byte[]{}, -1008408571);
        boolean allowed = true;
        java.lang.Long now = (java.lang.Long) timeSourceClass.getMethod(timeMethodName,
                        new java.lang.Class[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0])
                .invoke(null,
                        new java.lang.Object[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0]);
        if (now - lastCheckTime < delay) {
            // Returns false when the parsed value is at most 1, otherwise allowed, which is always
            // true here.
            return Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) <= 1 ? false : allowed;
        }
        // Reads the time source a second time instead of reusing now, so the stored value can be
        // slightly later than the one just compared.
        lastCheckTime = (java.lang.Long) Class.forName(StringDecoder.decodeHead3(new byte[]{}, -114967743, -1939360775, -1150397567))
                .getMethod(StringDecoder.decodeMid3(338318418, -1076151040, new byte[]{}, -1008408571),
                        new java.lang.Class[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0])
                .invoke(null,
                        new java.lang.Object[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0]);
        // Returns false when the parsed value is not positive, otherwise true.
        return Integer.parseInt(StringDecoder.decodeMid4(-1748758304, new byte[]{-63}, 1557370780, 979597047, 794110552)) <= 0 ? false : allowed;
    }

    /**
     * Same steps as isIntervalElapsed with the interval fixed at 500, except that checked
     * exceptions are rethrown unchecked instead of declared.
     */
    public static boolean isClickAllowed() {
        try {
            Class<?> timeSourceClass = Class.forName(StringDecoder.decodeHead3(new byte[]{}, -114967743, -1939360775, -1150397567));
            java.lang.String timeMethodName = StringDecoder.decodeMid3(338318418, -1076151040, new byte[]{}, -1008408571);
            boolean allowed = true;
            java.lang.Long now = (java.lang.Long) timeSourceClass.getMethod(timeMethodName,
                            new java.lang.Class[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0])
                    .invoke(null,
                            new java.lang.Object[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0]);
            // Less than 500 ms since the last accepted click
            if (now - lastCheckTime < 500L) {
                // Mirrors the early return in isIntervalElapsed, so its truth hangs on the same
                // parsed value.
                return Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) <= 1 ? false : allowed;
            }
            lastCheckTime = (java.lang.Long) Class.forName(StringDecoder.decodeHead3(new byte[]{}, -114967743, -1939360775, -1150397567))
                    .getMethod(StringDecoder.decodeMid3(338318418, -1076151040, new byte[]{}, -1008408571),
                            new java.lang.Class[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0])
                    .invoke(null,
                            new java.lang.Object[Integer.parseInt(StringDecoder.decodeHead4(new byte[]{}, -1770695696, 1667941100, 49943445, -955812345)) > 1 ? 1 : 0]);
            // Mirrors the final return in isIntervalElapsed.
            return Integer.parseInt(StringDecoder.decodeMid4(-1748758304, new byte[]{-63}, 1557370780, 979597047, 794110552)) <= 0 ? false : allowed;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is unchecked, so the original throwable
        // propagates as is, with no wrapping.
        throw (T) thrown;
    }
}
