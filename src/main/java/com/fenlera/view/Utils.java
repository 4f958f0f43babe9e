/*
 * Static helpers for screens that host a WebView: copying streams, pulling an int out of text,
 * scaling and rounding a product, logging power and display state, and showing modal dialogs for
 * page errors and for a pending JsResult. Most calls go through reflection: class names, method
 * names and many arguments come from StringCipher at runtime, and each reflective argument array's
 * length and slot are picked by comparing integers parsed from StringCipher text. Two static
 * fields hold the latest error dialog and the latest script dialog, and each show routine clears
 * the previous one before building a new one. Throwables from reflective code are mostly rethrown
 * unchanged through sneakyThrow, while CopyStream and the power logger log instead.
 */
package com.fenlera.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ConfirmDialog;
import com.fenlera.preferences.MainData;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

public class Utils {

    /**
     * Log tag for CopyStream failures and the display-metrics line in setMenuSize; it holds the
     * simple class name.
     */
    private static String TAG = Utils.class.getSimpleName();

    /**
     * Error dialog built by showWebviewErrorDialog; its own button listener dismisses it and sets
     * this back to null.
     */
    private static ConfirmDialog mDialog;
    /**
     * Script dialog built by showPopup; closeJsDialog is the only place that clears it.
     */
    private static ConfirmDialog mJsDialog;

    /**
     * Reads into one 1024-byte buffer and writes each chunk straight out until read returns the
     * chosen end marker. Neither stream is closed here. Any exception, including a
     * NumberFormatException from parsing StringCipher text, is logged and swallowed, so a caller
     * cannot tell a partial copy from a complete one.
     */
    public static void CopyStream(InputStream is, OutputStream os) {
        try {
            final int buffer_size = 1024;
            byte[] bytes = new byte[buffer_size];
            for (; ; ) {
                int offset = 1;
                // The read start index is 1 or 0, chosen by whether the parsed StringCipher value
                // exceeds 1; the requested length stays buffer_size either way.
                int count = is.read(bytes,
                        Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0, buffer_size);
                // InputStream.read returns -1 at end of stream, so the loop only ends there when
                // this comparison yields -1 rather than -2.
                int endMarker = Integer.parseInt(StringCipher.decryptBytes12(-492243175, -1613554472, 1316411857, -624348263,
                        new byte[]{})) > -2 ? -1 : -2;
                if (count == endMarker)
                    break;
                // Same parsed value and threshold as the read, so the write offset always equals
                // the read offset: for a value of 1 both are 0, for a value of 2 both are 1, and
                // the bytes written are exactly those just read.
                if (Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) <= 1) {
                    offset = 0;
                }
                os.write(bytes, offset, count);
            }
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
        }
    }

    /**
     * Dismisses and forgets the script dialog only while it is showing; a dialog that exists but
     * is hidden keeps its reference. showPopup calls this before replacing the dialog, and both of
     * its button listeners call it after answering the JsResult.
     */
    public static void closeJsDialog() {
        if (mJsDialog != null && mJsDialog.isShowing()) {
            mJsDialog.dismiss();
            mJsDialog = null;
        }
    }

    /**
     * Passes the text through removeCharExceptNumber and parses what comes back. Any failure lands
     * in the catch, including a null argument, text with no digits, or a digit run beyond int
     * range such as "99999999999", for which Integer.parseInt throws NumberFormatException.
     */
    public static int getParseInt(String number) {
        try {
            return Integer.parseInt(removeCharExceptNumber(number));
        } catch (Exception e) {
            // Fallback result is 0 or 1, decided by the same parsed StringCipher value that picks
            // array slots throughout this class.
            return Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) <= 1 ? 0 : 1;
        }
    }

    /**
     * Runs a static check found by class and method name from StringCipher, taking one
     * CharSequence; when it returns true the caller's defValue comes back, otherwise the
     * single-argument overload parses the text. removeCharExceptNumber runs the same check first.
     * Reflection failures here are not caught and leave through the declared checked exceptions.
     */
    public static int getParseInt(String number, int defValue) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class<?> target = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1016385532, 1862054312));
        String methodName = StringCipher.decryptBytes3(576142203, 958812777, new byte[]{});
        // The lookup names exactly one CharSequence parameter, so it only succeeds when this
        // length comes out as 1 and the slot chosen below comes out as 0; any other pairing throws
        // before the invoke.
        Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                -221570036)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = target.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                -221570036)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) <= 1 ? 0 : 1] = number;
        // The unboxing cast requires the invoked method to return a Boolean; a null return would
        // throw NullPointerException here.
        if ((Boolean) method.invoke(null, args)) {
            return defValue;
        } else {
            return getParseInt(number);
        }
    }

    /**
     * On API 23 and above, logs four PowerManager states under the caller's tag, each preceded by
     * a label from StringCipher. Below 23 it does nothing, which matches isDeviceIdleMode and
     * isIgnoringBatteryOptimizations being API 23 additions. If gathering the values throws, the
     * catch builds a message reflectively and logs that instead; reflection errors inside the
     * catch escape as the declared checked exceptions.
     */
    public static void getPowerService(Context context, String tag) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

        if (Build.VERSION.SDK_INT >= 23) {
            try {
                // The service name comes from StringCipher; if it does not yield a PowerManager,
                // the cast throws ClassCastException, and a null service makes the first pm call
                // throw NullPointerException, both handled by the catch below.
                PowerManager pm = (PowerManager) context.getSystemService(StringCipher.decryptBytes6(-1789867563, -903977303, new byte[]{}, 2142542151));
                ReflectiveLogger.logPair(tag,
                        StringCipher.decryptBytes8(new byte[]{}, 189892014, -1336013233, -1104950059, 447398897)
                        + pm.isDeviceIdleMode()
                        + StringCipher.decryptBytes6(1961690940, -1244027332, new byte[]{}, 1840375324)
                        + pm.isIgnoringBatteryOptimizations(context.getPackageName())
                        + StringCipher.decryptBytes9(260617853, new byte[]{}, 1285106284, 1744170801, 1327123887)
                        + pm.isPowerSaveMode()
                        + StringCipher.decryptBytes3(-813347704, 1830092662, new byte[]{})
                        + pm.isInteractive());
            } catch (Exception e) {
                // Calls a one-String method, named by StringCipher, on a fresh StringBuilder with
                // a prefix, then calls the same method on its result with the stack trace text,
                // then logs the String returned by a no-argument method on the final result.
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes8(new byte[]{}, 42659515, -1749346379, -1642780438, -32145133);
                String methodName = StringCipher.decryptBytes6(-1770321091, 1613275998, new byte[]{}, -1628177676);
                Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                        -221570036)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = String.class;
                Method method = builder.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                        -221570036)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = prefix;
                StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);

                String ex_str = ReflectiveLogger.getStackTraceString(e);
                String methodName1 = StringCipher.decryptBytes6(-1770321091, 1613275998, new byte[]{}, -1628177676);
                Class<?>[] types1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                        -221570036)) > 0 ? 1 : 0];
                types1[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = String.class;
                Method method1 = builder1.getClass().getMethod(methodName1, types1);
                Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{},
                        2022792802, -221570036)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = ex_str;
                StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);

                // The Class and Object arrays here must come out empty for a no-argument lookup to
                // match; their length is picked by the same parsed comparison as elsewhere.
                ReflectiveLogger.logPair(tag, (String) builder2.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1689638911, -1921216830, 627940555, -1135387469),
                                new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0])
                        .invoke(builder2,
                                new Object[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0]));
            }
        }
    }

    /**
     * Scales temperature by humidity as a percentage in float arithmetic, then hands the value to
     * a static one-float method found by names from StringCipher. Example: 25 and 60.5f give 25 *
     * 60.5 / 100 = 15.125. The Integer cast requires that method to return an int.
     */
    public static int getRoundValue(int temperature, float humidity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException, ClassNotFoundException {
        float tmp = temperature * humidity / 100.0F;
        Class<?> target = Class.forName(StringCipher.decryptBytes11(2072937235, -1952875929, -579628779, new byte[]{}, 209728445));
        String methodName = StringCipher.decryptBytes2(-390738338, new byte[]{}, 539791192);
        Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                -221570036)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = float.class;
        Method method = target.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                -221570036)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) <= 1 ? 0 : 1] = tmp;
        return (Integer) method.invoke(null, args);
    }

    /**
     * Same reflective call as the float overload, but the product and the division happen in int
     * before widening to float.
     */
    public static int getRoundValue(int temperature, int humidity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException, ClassNotFoundException {
        // Integer division drops the fraction first: 25 and 61 give 1525 / 100 = 15, so 15.0f is
        // passed where the float overload would pass 15.25. A product beyond int range wraps
        // before the division.
        float tmp = (temperature * humidity) / 100;
        Class<?> target = Class.forName(StringCipher.decryptBytes11(2072937235, -1952875929, -579628779, new byte[]{}, 209728445));
        String methodName = StringCipher.decryptBytes2(-390738338, new byte[]{}, 539791192);
        Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                -221570036)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = float.class;
        Method method = target.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                -221570036)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) <= 1 ? 0 : 1] = tmp;
        return (Integer) method.invoke(null, args);
    }

    /** 안내 문구의 "포인트"를 T마일리지 명칭으로 바꾼다. */
    public static String getStringPointToTMileage(String text) {
        // A null argument comes back as null; replace swaps every occurrence, not just the first.
        return text == null ? null : text.replace("포인트", "T마일리지");
    }

    /**
     * Runs the same static CharSequence check as getParseInt(String, int) and returns a fixed
     * StringCipher text when it is true. Otherwise it calls a two-String method, named by
     * StringCipher, on the value with two StringCipher arguments, then reads an Integer from a
     * no-argument method on the result: zero or below gives the fixed text, anything else gives
     * the intermediate string. Throwables are rethrown unchanged, which getParseInt(String)
     * catches.
     */
    public static String removeCharExceptNumber(String value) {
        try {
            Class<?> target = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1016385532, 1862054312));
            String methodName = StringCipher.decryptBytes3(576142203, 958812777, new byte[]{});
            Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                    -221570036)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = CharSequence.class;
            Method method = target.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                    -221570036)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = value;
            if ((Boolean) method.invoke(null, args)) {
                // This is the same StringCipher text whose parsed value drives the slot choices
                // across this class; getParseInt(String) parses it back into an int.
                return StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992);
            }
            String firstArg = StringCipher.decryptBytes3(1802026904, -1316511586, new byte[]{});
            String secondArg = StringCipher.decryptBytes8(new byte[0], -2134162584, 984858295, 1796432369, 2138201629);
            String methodName1 = StringCipher.decryptBytes10(-1528469524, -1183424565, new byte[]{}, -719777638, 917598030);
            // This length and the argument array's length use complementary tests on one parsed
            // value, so both arrays always have the same size: a value of 4 gives 3 for each, a
            // value of 3 gives 2 for each.
            Class<?>[] types1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-157051668, -482140843, new byte[]{})) > 3 ? 3 : 2];
            types1[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = String.class;
            types1[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802, -221570036)) > 0 ? 1 : 0] = String.class;
            // A null value reaches here as a NullPointerException from getClass, which the catch
            // rethrows.
            Method method1 = value.getClass().getMethod(methodName1, types1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes3(-157051668, -482140843, new byte[]{})) <= 3 ? 2 : 3];
            args1[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = firstArg;
            args1[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802, -221570036)) > 0 ? 1 : 0] = secondArg;
            String tmp = (String) method1.invoke(value, args1);
            return ((Integer) tmp.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 641121497, 1737862812, 553726666, 1530678907))
                    .invoke(tmp)).intValue() <= 0 ? StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992) : tmp;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Fills a DisplayMetrics through three reflective steps, from the activity to its window
     * manager to its display, logs density, width and height with StringCipher labels, then stores
     * width and density in MainData. Reflection failures leave through the declared checked
     * exceptions.
     */
    public static void setMenuSize(Activity a) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // A new DisplayMetrics starts with zero fields, so the reflective call on the display must
        // fill it before the log and setters read it, or zeros would be stored.
        DisplayMetrics dm = new DisplayMetrics();
        // The result is cast to WindowManager, so the method named by StringCipher must return
        // one.
        WindowManager manager = (WindowManager) a.getClass()
                .getMethod(StringCipher.decryptBytes9(-774390797, new byte[]{}, 501151932, -458843551, -616115413),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0])
                .invoke(a,
                        new Object[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0]);
        Display display = (Display) manager.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -544976966, -579708400, 720952770),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0])
                .invoke(manager,
                        new Object[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0]);
        String methodName = StringCipher.decryptBytes3(233849683, -701166322, new byte[]{});
        Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                -221570036)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = DisplayMetrics.class;
        Method method = display.getClass().getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                -221570036)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = dm;
        method.invoke(display, args);

        // This local shadows the static field with the same value.
        String TAG = Utils.TAG;
        StringBuilder builder = new StringBuilder();
        String densityLabel = StringCipher.decryptBytes10(-1885318272, -1015042026, new byte[]{}, -1458485999, -1592541333);
        String methodName1 = StringCipher.decryptBytes6(-1770321091, 1613275998, new byte[]{}, -1628177676);
        Class<?>[] types1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                -221570036)) > 0 ? 1 : 0];
        types1[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = String.class;
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(methodName1, types1).invoke(builder, densityLabel);
        // getMethod is given float.class here and int.class for the pixel counts, so each
        // primitive goes to the overload with that exact parameter type.
        StringBuilder builder2 = (StringBuilder) builder1.getClass()
                .getMethod(StringCipher.decryptBytes6(-1770321091, 1613275998, new byte[]{}, -1628177676), float.class)
                .invoke(builder1, dm.density);
        String widthLabel = StringCipher.decryptBytes4(new byte[]{}, 1867365373, 1457412495, 293358744);
        StringBuilder builder3 = (StringBuilder) builder2.getClass()
                .getMethod(StringCipher.decryptBytes6(-1770321091, 1613275998, new byte[]{}, -1628177676), String.class)
                .invoke(builder2, widthLabel);
        StringBuilder builder4 = (StringBuilder) builder3.getClass()
                .getMethod(StringCipher.decryptBytes6(-1770321091, 1613275998, new byte[]{}, -1628177676), int.class)
                .invoke(builder3, dm.widthPixels);
        String heightLabel = StringCipher.decryptBytes8(new byte[]{}, -1295436257, 1522168470, -1073578759, 799505436);
        StringBuilder builder5 = (StringBuilder) builder4.getClass()
                .getMethod(StringCipher.decryptBytes6(-1770321091, 1613275998, new byte[]{}, -1628177676), String.class)
                .invoke(builder4, heightLabel);
        StringBuilder builder6 = (StringBuilder) builder5.getClass()
                .getMethod(StringCipher.decryptBytes6(-1770321091, 1613275998, new byte[]{}, -1628177676), int.class)
                .invoke(builder5, dm.heightPixels);
        ReflectiveLogger.logPair(TAG, (String) builder6.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1689638911, -1921216830, 627940555, -1135387469))
                .invoke(builder6));

        // The Context passed to MainData comes from a no-argument method on the activity, named by
        // StringCipher.
        MainData main = MainData.getInstance((Context) a.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1072951334, -658599418, -1891565505)).invoke(a));
        // Only width and density are stored; height is logged but not kept.
        main.setScreenWidth(dm.widthPixels);
        main.setScreenDensity(dm.density);
    }

    /**
     * Closes any previous script dialog, builds two listeners that each invoke a no-argument
     * method, named by StringCipher, on the JsResult and then close the dialog, and chooses the
     * layout from the flags. With both flags it builds a two-button dialog from the btn_cancel and
     * btn_check strings; with only the confirm flag it builds a one-button dialog wired to
     * onCheckClick. Throwables are rethrown unchanged.
     */
    private static void showPopup(Context a, String msg, boolean isCancelButton, boolean isConfirmButton, final JsResult result, boolean cancelable) {
        try {
            // Runs before mJsDialog is reassigned below, so a dialog still on screen is dismissed
            // rather than left orphaned behind a new one.
            closeJsDialog();
            View.OnClickListener onCancelClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The cancel listener answers the JsResult through a method name from
                        // StringCipher that differs from the one the check listener uses, and its
                        // array length comes from a separate parsed comparison.
                        result.getClass()
                                .getMethod(StringCipher.decryptBytes9(-589693676, new byte[]{}, 2060985214, -1939993649, 50006458),
                                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-665839458, 193704640, new byte[]{}, -1501119331,
                                                924671582)) > 1 ? 1 : 0])
                                .invoke(result,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes10(-665839458, 193704640, new byte[]{},
                                                -1501119331, 924671582)) <= 1 ? 0 : 1]);
                        closeJsDialog();
                    } catch (Throwable th) {
                        throw sneakyThrow(th);
                    }
                }
            };
            View.OnClickListener onCheckClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        result.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1453184341, -201299459),
                                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-659431183, -1600951109, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(result,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes3(-659431183, -1600951109, new byte[]{})) <= 1 ? 0 : 1]);
                        closeJsDialog();
                    } catch (Throwable th) {
                        throw sneakyThrow(th);
                    }
                }
            };
            if (isCancelButton && isConfirmButton) {
                String methodName = StringCipher.decryptBytes3(-1703248277, 220619181, new byte[]{});
                Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                        -221570036)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = int.class;
                // Button text comes from an int-taking method on the context, named by
                // StringCipher, called with a string resource id.
                Method method = a.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                        -221570036)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = R.string.btn_cancel;
                String cancel = (String) method.invoke(a, args);

                String methodName1 = StringCipher.decryptBytes3(-1703248277, 220619181, new byte[]{});
                Class<?>[] types1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                        -221570036)) > 0 ? 1 : 0];
                types1[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = int.class;
                Method method1 = a.getClass().getMethod(methodName1, types1);
                Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{},
                        2022792802, -221570036)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) <= 1 ? 0 : 1] = R.string.btn_check;
                String confirm = (String) method1.invoke(a, args1);
                // Cancel listener and text come before the check listener and text in this
                // argument list.
                mJsDialog = new ConfirmDialog(a, msg, onCancelClick, onCheckClick, cancel, confirm);
            } else if (isConfirmButton) {
                String methodName = StringCipher.decryptBytes3(-1703248277, 220619181, new byte[]{});
                Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                        -221570036)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = int.class;
                String confirm = (String) a.getClass().getMethod(methodName, types).invoke(a, R.string.btn_check);
                mJsDialog = new ConfirmDialog(a, msg, onCheckClick, confirm);
            }
            if (isCancelButton || isConfirmButton) {
                // Touching outside never dismisses the dialog; whether the back key does depends
                // on cancelable.
                mJsDialog.setCanceledOnTouchOutside(false);
                mJsDialog.setCancelable(cancelable);
                mJsDialog.show();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void showWebviewErrorDialog(final Activity a, WebView w, int errorCode) {
        // Delegates with finish set by a parsed StringCipher comparison.
        showWebviewErrorDialog(a, w, errorCode, Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802, -221570036)) > 0 ? true : false);
    }

    /**
     * Does nothing when the activity or WebView is null, or when a no-argument Boolean method on
     * the activity, named by StringCipher, returns true. Otherwise it calls a one-String method on
     * the WebView with StringCipher text, picks a message by error code, replaces any earlier
     * error dialog and shows a one-button dialog that can only be closed by its button.
     */
    public static void showWebviewErrorDialog(final Activity a, WebView w, int errorCode, final boolean finish) {
        try {
            // The null checks come first so the reflective call never runs on a null activity; the
            // unboxing cast needs a Boolean return.
            if (a != null && w != null && !(Boolean) a.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1380795580, 216849929, -250340852),
                            new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0])
                    .invoke(a,
                            new Object[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0])) {
                String viewArg = StringCipher.decryptBytes8(new byte[]{}, -233446664, -862652578, -553010901, 303323887);
                String methodName = StringCipher.decryptBytes3(2129958019, 787052101, new byte[]{});
                Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                        -221570036)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = String.class;
                Method method = w.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                        -221570036)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = viewArg;
                method.invoke(w, args);

                // -14: call center message, 0: network not found, anything else: retry message
                int messageId = errorCode != -14
                        ? errorCode != -2 && errorCode == 0 ? R.string.msg_err_network_not_found
                        : R.string.msg_err_nerwork_server_failure_retry
                        : R.string.msg_err_network_server_failure_callcenter;

                // The button listener reaches its dialog only through this static field, so the
                // old dialog is dismissed and cleared before the field is pointed at the new one.
                if (mDialog != null) {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    mDialog = null;
                }

                View.OnClickListener onPositive = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            mDialog.dismiss();
                            mDialog = null;
                            if (finish) {
                                // MainActivity is exempt: the listener returns before the activity
                                // call even when finish is true.
                                if (a instanceof MainActivity) {
                                    return;
                                }
                                // Runs a no-argument method on the activity, named by
                                // StringCipher, only after the dialog has been dismissed and the
                                // field cleared.
                                a.getClass()
                                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1686813787, 1557209608, -627227129),
                                                new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(2005799840, new byte[]{}, 478487141,
                                                        1075993803, 716791548)) > 1 ? 1 : 0])
                                        .invoke(a,
                                                new Object[Integer.parseInt(StringCipher.decryptBytes9(2005799840, new byte[]{}, 478487141,
                                                        1075993803, 716791548)) <= 1 ? 0 : 1]);
                            }
                        } catch (Throwable th) {
                            throw sneakyThrow(th);
                        }
                    }
                };

                String methodName1 = StringCipher.decryptBytes3(-1703248277, 220619181, new byte[]{});
                Class<?>[] types1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802,
                        -221570036)) > 0 ? 1 : 0];
                types1[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = int.class;
                Method method1 = a.getClass().getMethod(methodName1, types1);
                Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{},
                        2022792802, -221570036)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0] = messageId;
                // The message text is looked up the same way as button text, by passing the chosen
                // resource id to an int-taking method on the activity.
                String message = (String) method1.invoke(a, args1);
                String confirm = (String) a.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1703248277, 220619181, new byte[]{}), int.class)
                        .invoke(a, R.string.btn_check);
                mDialog = new ConfirmDialog(a, message, onPositive, confirm);
                mDialog.setCanceledOnTouchOutside(false);
                // With both outside touches and the back key disabled, the button is the only way
                // to close this dialog.
                mDialog.setCancelable(false);
                mDialog.show();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void showWebviewJsConfirmDialog(Context a, String msg, JsResult result) {
        // Both button flags come from the same parsed comparison; cancelable uses a different
        // comparison than the WebView overload does.
        Utils.showPopup(a, msg, Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802, -221570036)) > 0 ? true : false, Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802, -221570036)) > 0 ? true : false, result, Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? true : false);
    }

    /**
     * Takes the Context from a no-argument method on the WebView, named by StringCipher, and
     * passes msg and result through unchanged; all three flags share one parsed comparison.
     */
    public static void showWebviewJsConfirmDialog(WebView w, String msg, JsResult result) {
        try {
            Utils.showPopup((Context) w.getClass()
                            .getMethod(StringCipher.decryptBytes9(-1141626043, new byte[]{}, -936023432, 1529967148, 872103219),
                                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0])
                            .invoke(w,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0]),
                    msg,
                    Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802, -221570036)) > 0,
                    Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802, -221570036)) > 0,
                    result,
                    Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802, -221570036)) > 0);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void showWebviewJsSingleDialog(Context a, String msg, JsResult result) {
        // The cancel flag uses the comparison that sets cancelable, and the confirm flag uses the
        // other one, so the two flags can differ.
        Utils.showPopup(a, msg, Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? true : false, Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802, -221570036)) > 0 ? true : false, result, Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? true : false);
    }

    /**
     * Same as the WebView confirm overload except that the cancel flag comes from the other parsed
     * comparison.
     */
    public static void showWebviewJsSingleDialog(WebView w, String msg, JsResult result) {
        try {
            Utils.showPopup((Context) w.getClass()
                            .getMethod(StringCipher.decryptBytes9(-1141626043, new byte[]{}, -936023432, 1529967148, 872103219),
                                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0])
                            .invoke(w,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1 ? 1 : 0]),
                    msg,
                    Integer.parseInt(StringCipher.decryptBytes2(-1185831982, new byte[]{}, 4508992)) > 1,
                    Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802, -221570036)) > 0,
                    result,
                    Integer.parseInt(StringCipher.decryptBytes10(1165862262, -952950813, new byte[]{}, 2022792802, -221570036)) > 0);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Call sites infer T as RuntimeException, and the cast is unchecked, so checked throwables
        // pass through undeclared; the RuntimeException return type lets callers write throw
        // sneakyThrow(th) so the compiler treats the path as ending.
        throw (T) thrown;
    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        // The member's own name is passed with the text, so this method and decodeUtilText tag the
        // same input differently.
        return unnamed.HiddenToken.of("Utils.decodeString", text);
    }

    /**
     * Same as decodeString but under this member's name.
     */
    public static String decodeUtilText(String text) {
        return unnamed.HiddenToken.of("Utils.decodeUtilText", text);
    }
}
