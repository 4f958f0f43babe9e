/*
 * Keeps process-wide static scale factors that compare the default display's size with a 720x1280
 * reference, and uses them to size views. initScale measures the display, pairs screen axes with
 * reference axes according to the configuration orientation, and then sets scaleReady. setViewSize
 * calls initScale lazily through the view's context, then writes scaled or raw sizes into the
 * view's layout params. setActiveScale copies one of the two factors for setViewSize's flagged
 * path, so it must run after initScale to see measured values; the other methods read screen size,
 * bar heights and rotation on demand, largely through reflection with names from
 * StringCipher.decode.
 */
package com.igaworks.ssp.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import com.igaworks.ssp.common.crash.CrashLogger;

/**
 * Screen metrics and view sizing scaled against a 720x1280 reference layout.
 */
public class DisplayScaler {

    /**
     * Pixel size cached by initScale, which is the only method that assigns these fields;
     * getScreenWidth and getScreenHeight use same-named locals instead.
     */
    private static int screenWidth;
    private static int screenHeight;
    /**
     * Ratios of measured size to the reference size. They stay 1 until an initScale run succeeds,
     * so a failed first measurement leaves views sized unscaled.
     */
    private static double widthScale = 1f;
    private static double heightScale = 1f;
    /**
     * Reference size in portrait terms; initScale swaps which one divides which screen axis
     * depending on orientation.
     */
    private static double baseWidth = 720.0f;
    private static double baseHeight = 1280.0f;
    /**
     * Assigned at the end of a successful initScale from a decoded comparison; while it is false,
     * setViewSize calls initScale again on every call.
     */
    private static boolean scaleReady = false;

    /**
     * Factor setViewSize uses when a dimension's apply flag is set; it stays 1 until
     * setActiveScale copies a factor into it.
     */
    private static double activeScale = 1f;

    public static double getWidthScale() {
        return widthScale;
    }

    public static double getHeightScale() {
        return heightScale;
    }

    /**
     * Copies heightScale when rotation equals a value chosen from a decoded number, and widthScale
     * for any other rotation. It copies the current value, so it has to be called again whenever
     * initScale recomputes the factors.
     */
    public static void setActiveScale(final int rotation) {
        activeScale = rotation == (Integer.parseInt(StringCipher.decode(new byte[]{}, 1535338787, 550197588,
                -1800718581)) <= 3 ? 2 : 3) ? heightScale : widthScale;
    }

    /**
     * Converts dp by calling a static method resolved by decoded class and method names, passing a
     * unit code, the unboxed float and the context's display metrics. Every lookup is reflective,
     * so an unresolved name reaches the caller as one of the declared exceptions, and a null dp
     * fails at dp.getClass().
     */
    public static float toPixels(final Context context,
                                 final Float dp)
            throws ClassNotFoundException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        // Unit code sent as the first call argument: 1 or 0 depending on a decoded number.
        final int unit = Integer.parseInt(StringCipher.decode(1390251074, new byte[]{81}, 415460563, -542796415)) > 0
                ? 1 : 0;
        // Unboxes dp through a method found by name on its runtime class; the parameter and
        // argument array lengths come from decoded numbers.
        final float fl = (Float) dp.getClass()
                .getMethod(StringCipher.decode(1692103704, 1032931091, 295392338, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960,
                                1853019787)) > 1 ? 1 : 0])
                .invoke(dp, new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960,
                        1853019787)) > 1 ? 1 : 0]);
        // Resources and then DisplayMetrics are fetched reflectively from the context; the metrics
        // become the last argument of the final call.
        final Resources resources = (Resources) context.getClass()
                .getMethod(StringCipher.decode(new byte[]{}, 1674402904, -1075815598),
                        new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960,
                                1853019787)) > 1 ? 1 : 0])
                .invoke(context, new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153,
                        197261960, 1853019787)) > 1 ? 1 : 0]);
        final DisplayMetrics metrics = (DisplayMetrics) resources.getClass()
                .getMethod(StringCipher.decode(-916913136, new byte[]{}, 11989329),
                        new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960,
                                1853019787)) > 1 ? 1 : 0])
                .invoke(resources, new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153,
                        197261960, 1853019787)) > 1 ? 1 : 0]);
        final Class<?> targetClass = Class.forName(StringCipher.decode(new byte[]{}, 1329392258, -1094846288,
                281857133));
        final String methodName = StringCipher.decode(797852135, new byte[]{}, -1061606526, 1624086168, 1608596209);
        // Signature array whose length comes from a decoded number; slot 2 always holds
        // DisplayMetrics.class, and int.class and float.class go into slots whose indices come
        // from decoded numbers.
        final Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1365309952,
                1306530887, 1027028776, -516207930)) > 2 ? 3 : 2];
        parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960, 1853019787)) > 1
                ? 1 : 0] = int.class;
        parameterTypes[Integer.parseInt(StringCipher.decode(1390251074, new byte[]{81}, 415460563, -542796415)) > 0
                ? 1 : 0] = float.class;
        parameterTypes[2] = DisplayMetrics.class;
        // Invoked with a null receiver, so the resolved method must be static; its boxed result is
        // unboxed to float.
        return (Float) targetClass.getMethod(methodName, parameterTypes).invoke(null, unit, fl, metrics);
    }

    /**
     * Measures the default display and sets both scale factors. An exception in the outer block is
     * reported and swallowed, which leaves scaleReady unchanged so that setViewSize retries on its
     * next call.
     */
    public static void initScale(final Context context)
            throws ClassNotFoundException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        try {
            final Display display = ((WindowManager) context
                    .getSystemService(StringCipher.decode(-1144765677, 1075623434, new byte[]{})))
                    .getDefaultDisplay();
            // API 13 and later read the size into a Point; older releases fall back to
            // Display.getWidth and getHeight.
            if (Build.VERSION.SDK_INT >= 13) {
                final Point size = new Point();
                display.getSize(size);
                screenWidth = size.x;
                screenHeight = size.y;
            } else {
                screenWidth = display.getWidth();
                screenHeight = display.getHeight();
            }
            try {
                final Configuration configuration = context.getResources().getConfiguration();
                // In the orientation chosen by a decoded constant, width is divided by 720 and
                // height by 1280; otherwise the reference axes are swapped. Example: 1080x1920 in
                // the first branch gives 1.5 and 1.5, and 1920x1080 in the second gives
                // 1920/1280=1.5 and 1080/720=1.5.
                if (configuration != null && configuration.orientation
                        == (Integer.parseInt(StringCipher.decode(1390251074, new byte[]{81}, 415460563,
                        -542796415)) > 0 ? 1 : 0)) {
                    widthScale = (double) screenWidth / baseWidth;
                    heightScale = (double) screenHeight / baseHeight;
                } else {
                    widthScale = (double) screenWidth / baseHeight;
                    heightScale = (double) screenHeight / baseWidth;
                }

            } catch (final Exception ex) {
                // If reading the configuration throws, the unswapped pairing is used so the
                // factors still come from the measured size.
                widthScale = (double) screenWidth / baseWidth;
                heightScale = (double) screenHeight / baseHeight;
            }
            // Reached only after both factors are assigned; the ready flag comes from a decoded
            // comparison.
            scaleReady = Integer.parseInt(StringCipher.decode(1390251074, new byte[]{81}, 415460563,
                    -542796415)) > 0;
        } catch (final Exception ex) {
            // Reports the failure together with a Thread obtained from a static method on a class
            // named by a decoded string. The original exception is not rethrown, but this
            // reflective lookup can itself throw the declared exceptions.
            CrashLogger.reportCrash(
                    (Thread) Class.forName(StringCipher.decode(-163242551, 468207362, -391486378, -1810681043,
                            new byte[]{}))
                            .getMethod(StringCipher.decode(648334894, new byte[]{}, 2085690020, -9099062,
                                    -1256331122),
                                    new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153,
                                            197261960, 1853019787)) > 1 ? 1 : 0])
                            .invoke(null, new Object[Integer.parseInt(StringCipher.decode(new byte[]{},
                                    1300597153, 197261960, 1853019787)) > 1 ? 1 : 0]), ex);
        }
    }

    /**
     * Writes new sizes into the fields of the layout params object returned by a reflective
     * getter. The method does not request a layout itself, and it throws if that getter returns
     * null.
     */
    public static void setViewSize(final View view,
                                   final float width,
                                   final float height,
                                   final boolean applyWidthScale,
                                   final boolean applyHeightScale)
            throws ClassNotFoundException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        // Lazy initialisation: a Context is obtained reflectively from the view and passed to
        // initScale while scaleReady is false.
        if (!scaleReady) initScale((Context) view.getClass()
                .getMethod(StringCipher.decode(1064791484, -238902711, new byte[]{}, 1207120338),
                        new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960,
                                1853019787)) > 1 ? 1 : 0])
                .invoke(view, new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960,
                        1853019787)) > 1 ? 1 : 0]));
        {
            final ViewGroup.LayoutParams layoutParams;
            // WRAP_CONTENT (-2) and MATCH_PARENT (-1) pass through unchanged, and any other height
            // is scaled and truncated. Example: 100 with heightScale 1.333 and applyHeightScale
            // false gives 133; with the flag set, activeScale is used instead.
            if ((height != ViewGroup.LayoutParams.WRAP_CONTENT) && (height != ViewGroup.LayoutParams.MATCH_PARENT)) {
                layoutParams = (ViewGroup.LayoutParams) view.getClass()
                        .getMethod(StringCipher.decode(new byte[]{}, 2113746823, -393205023),
                                new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960,
                                        1853019787)) > 1 ? 1 : 0])
                        .invoke(view, new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153,
                                197261960, 1853019787)) > 1 ? 1 : 0]);
                layoutParams.height = applyHeightScale ? (int) ((double) height * activeScale) : (int) ((double) height * getHeightScale());
            } else {
                layoutParams = (ViewGroup.LayoutParams) view.getClass()
                        .getMethod(StringCipher.decode(new byte[]{}, 2113746823, -393205023),
                                new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960,
                                        1853019787)) > 1 ? 1 : 0])
                        .invoke(view, new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153,
                                197261960, 1853019787)) > 1 ? 1 : 0]);
                // Special sizes are stored as-is, so the parent layout still reads them as size
                // modes rather than pixels.
                layoutParams.height = (int) height;
            }
        }
        {
            final ViewGroup.LayoutParams layoutParams;
            // Width follows the same rule, with widthScale as the default factor. Example: 200
            // with widthScale 0.5 and applyWidthScale false gives 100.
            if ((width != ViewGroup.LayoutParams.WRAP_CONTENT) && (width != ViewGroup.LayoutParams.MATCH_PARENT)) {
                // This lookup passes no parameter or argument arrays, so it resolves a no-argument
                // method by the same decoded name.
                layoutParams = (ViewGroup.LayoutParams) view.getClass()
                        .getMethod(StringCipher.decode(new byte[]{}, 2113746823, -393205023))
                        .invoke(view);
                layoutParams.width = applyWidthScale ? (int) ((double) width * activeScale) : (int) ((double) width * getWidthScale());
            } else {
                layoutParams = (ViewGroup.LayoutParams) view.getClass()
                        .getMethod(StringCipher.decode(new byte[]{}, 2113746823, -393205023),
                                new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960,
                                        1853019787)) > 1 ? 1 : 0])
                        .invoke(view, new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153,
                                197261960, 1853019787)) > 1 ? 1 : 0]);
                layoutParams.width = (int) width;
            }
        }
    }

    /**
     * Measures the default display afresh on each call and leaves the cached fields untouched.
     */
    public static int getScreenWidth(final Context context) throws ClassNotFoundException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        // Value returned if measurement throws: 1 or 0 depending on a decoded number.
        int screenWidth = Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960, 1853019787)) > 1
                ? 1 : 0;
        try {
            final Display display = ((WindowManager) context.getSystemService(
                    StringCipher.decode(-1144765677, 1075623434, new byte[]{}))).getDefaultDisplay();
            if (Build.VERSION.SDK_INT >= 13) {
                final Point size = new Point();
                display.getSize(size);
                screenWidth = size.x;
            } else {
                screenWidth = display.getWidth();
            }
        } catch (final Exception ex) {
            // The failure is reported but not rethrown, so the fallback value set above is
            // returned.
            CrashLogger.reportCrash(
                    (Thread) Class.forName(StringCipher.decode(-163242551, 468207362, -391486378, -1810681043,
                            new byte[]{}))
                            .getMethod(StringCipher.decode(648334894, new byte[]{}, 2085690020, -9099062,
                                    -1256331122),
                                    new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153,
                                            197261960, 1853019787)) > 1 ? 1 : 0])
                            .invoke(null, new Object[Integer.parseInt(StringCipher.decode(new byte[]{},
                                    1300597153, 197261960, 1853019787)) > 1 ? 1 : 0]), ex);
        }
        return screenWidth;
    }

    /**
     * Height counterpart of getScreenWidth, with the same fallback and reporting.
     */
    public static int getScreenHeight(final Context context) throws ClassNotFoundException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        int screenHeight = Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960, 1853019787)) > 1
                ? 1 : 0;
        try {
            final Display display = ((WindowManager) context.getSystemService(
                    StringCipher.decode(-1144765677, 1075623434, new byte[]{}))).getDefaultDisplay();
            if (Build.VERSION.SDK_INT >= 13) {
                final Point size = new Point();
                display.getSize(size);
                screenHeight = size.y;
            } else {
                screenHeight = display.getHeight();
            }
        } catch (final Exception ex) {
            CrashLogger.reportCrash(
                    (Thread) Class.forName(StringCipher.decode(-163242551, 468207362, -391486378, -1810681043,
                            new byte[]{}))
                            .getMethod(StringCipher.decode(648334894, new byte[]{}, 2085690020, -9099062,
                                    -1256331122),
                                    new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153,
                                            197261960, 1853019787)) > 1 ? 1 : 0])
                            .invoke(null, new Object[Integer.parseInt(StringCipher.decode(new byte[]{},
                                    1300597153, 197261960, 1853019787)) > 1 ? 1 : 0]), ex);
        }
        return screenHeight;
    }

    /**
     * Resolves a dimension resource by decoded name, type and package, and returns its pixel size.
     * getIdentifier returns 0 when nothing matches, so only a positive id replaces the fallback.
     */
    public static int getStatusBarHeight(final Context context) {
        int result = Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960, 1853019787)) > 1
                ? 1 : 0;
        try {
            final int resourceId = context.getResources().getIdentifier(
                    StringCipher.decode(1052064101, -750560690, new byte[]{}, -1135514160, -931676482),
                    StringCipher.decode(-422624652, new byte[]{}, 1803578848),
                    StringCipher.decode(new byte[]{}, 1005064033, 432986528, 54084453, -1416803549));
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (final Exception ignored) {
        }
        // Every exception is swallowed above, so callers get either the resource size or the
        // decoded fallback.
        return result;
    }

    /**
     * Same lookup as getStatusBarHeight with a different decoded resource name. The size is used
     * only when the device reports no permanent menu key.
     */
    public static int getNavigationBarHeight(final Context context) {
        int result = Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960, 1853019787)) > 1
                ? 1 : 0;
        try {
            // Starts from a decoded default; on API 14 and later it is replaced by
            // ViewConfiguration's answer.
            boolean hasMenuKey = Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960,
                    1853019787)) > 1;
            if (Build.VERSION.SDK_INT >= 14) {
                hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            }
            final int resourceId = context.getResources().getIdentifier(
                    StringCipher.decode(new byte[]{}, 1397848244, -1418930220),
                    StringCipher.decode(-422624652, new byte[]{}, 1803578848),
                    StringCipher.decode(new byte[]{}, 1005064033, 432986528, 54084453, -1416803549));
            if (resourceId > 0 && !hasMenuKey) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (final Exception ignored) {
        }
        return result;
    }


    /**
     * Reads the default display's rotation through three reflective getters named by decoded
     * strings. Nothing is caught here, so lookup and invocation failures propagate to the caller.
     */
    public static boolean isLandscape(final Context context)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        final String serviceName = StringCipher.decode(-1144765677, 1075623434, new byte[]{});
        final Class<?> contextClass = context.getClass();
        final String getterName = StringCipher.decode(922406093, 1609891663, new byte[]{});
        // Parameter and argument arrays are sized and indexed by decoded numbers; the decoded
        // service name is placed as a String argument.
        final Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(1390251074, new byte[]{81},
                415460563, -542796415)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960, 1853019787)) > 1
                ? 1 : 0] = String.class;
        final Method method = contextClass.getMethod(getterName, parameterTypes);
        final Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(1390251074, new byte[]{81},
                415460563, -542796415)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960, 1853019787)) > 1
                ? 1 : 0] = serviceName;
        final WindowManager windowManager = (WindowManager) method.invoke(context, arguments);
        final Display display = (Display) windowManager.getClass()
                .getMethod(StringCipher.decode(1982579647, -1184443413, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960,
                                1853019787)) > 1 ? 1 : 0])
                .invoke(windowManager, new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153,
                        197261960, 1853019787)) > 1 ? 1 : 0]);
        final int rotation = (Integer) display.getClass()
                .getMethod(StringCipher.decode(1742673148, new byte[]{}, -1646244261),
                        new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960,
                                1853019787)) > 1 ? 1 : 0])
                .invoke(display, new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153,
                        197261960, 1853019787)) > 1 ? 1 : 0]);
        // Any rotation other than 0 and a second value chosen from a decoded number returns true.
        if (rotation != 0 && rotation != (Integer.parseInt(StringCipher.decode(new byte[]{}, 1535338787, 550197588,
                -1800718581)) > 1 ? 2 : 1)) {
            return true;
        }
        // For the two excluded rotations, the result comes from a decoded comparison.
        return Integer.parseInt(StringCipher.decode(new byte[]{}, 1300597153, 197261960, 1853019787)) > 1;
    }
}
