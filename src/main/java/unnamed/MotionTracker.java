/*
 * Records one touch gesture against a pair of views and returns it as a map of strings. Each event
 * goes to handleTouch. Its first call derives pixelScale from the event's input device, or from
 * the first view if that gives no positive value. After that, a code-0 event resets the gesture
 * record, code-2 events fold samples into running averages, and code-1 or code-3 events stamp an
 * end reading and a final offset. recordStart sets a baseline that elapsedSinceStart and
 * buildSnapshot measure against, and buildSnapshot returns null until handleTouch has set
 * initialized. Nearly every call goes through reflection with names decoded by StringCipher,
 * including the static long-returning reading, the map puts and the string conversions.
 */
package unnamed;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Every field is read and written without synchronization. Each numeric field starts at -1, and
 * buildSnapshot reports that sentinel as is for any field no event has filled yet.
 */
public class MotionTracker {
    private static final String EMPTY = "";
    private boolean initialized;
    /**
     * The view geometry is written only by a code-0 event: screen position from the int[] location
     * call on the first view, and size from two reflected int getters on that view.
     */
    private int viewX = -1;
    private int viewY = -1;
    private int viewWidth = -1;
    private int viewHeight = -1;
    /**
     * Set only by recordStart. buildSnapshot treats any value of zero or less as unset.
     */
    private long startNanos = -1L;
    /**
     * Divisor for the next code-2 sample. It is -1 before any code-0 event, is set to 1 by a
     * code-0 event, and each code-2 event then adds one.
     */
    private int pointerCount = -1;
    /**
     * Both readings come from the same static long-returning call as startNanos: downNanos at a
     * code-0 event, lastNanos at a code-1 or code-3 event.
     */
    private long downNanos = -1L;
    private long lastNanos = -1L;
    /**
     * First sample position, rounded and shifted into the first view's frame by the code-0 branch.
     */
    private int downOffsetX = -1;
    private int downOffsetY = -1;
    /**
     * Same conversion as the down offsets, but taken from the code-1 or code-3 event.
     */
    private int deltaX = -1;
    private int deltaY = -1;
    /**
     * Running means of a second pair of float getters on the event, kept unrounded and
     * untranslated.
     */
    private float averageX = -1.0f;
    private float averageY = -1.0f;
    /**
     * Written only during the first-call setup in handleTouch. It stays -1 if neither the device
     * path nor the view fallback produces a value.
     */
    private float pixelScale = -1.0f;

    /**
     * The result comes from comparing a decoded number, and a different decoded comparison is used
     * while startNanos still holds -1. Callers such as elapsedSinceStart use it as their guard.
     */
    public boolean hasStarted() {
        if (startNanos != -1L) {
            return Integer.parseInt(StringCipher.decryptBytes11(-1540990271,-2047587452,1281260279,new byte[]{},548456985)) > 0;
        }
        return Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1;
    }

    /**
     * Stores the result of a reflected static call that returns a Long. Calling it again moves the
     * baseline, which changes later elapsedSinceStart and buildSnapshot results.
     */
    public void recordStart() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        startNanos = (Long) Class.forName(StringCipher.decryptBytes5(-260724187,new byte[]{},-1543845512,-1300297461)).getMethod(StringCipher.decryptBytes1(new byte[]{},-1013047755,1350543393), new Class[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1 ? 1 : 0]).invoke((Object) null, new Object[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) <= 1 ? 0 : 1]);
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Returns -1 when hasStarted is false. Otherwise it takes a fresh reading from the same static
     * call as recordStart and subtracts startNanos, so a start of 1000 read again at 4500 gives
     * 3500.
     */
    public long elapsedSinceStart() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (!hasStarted()) {
            return -1L;
        }
        return ((Long) Class.forName(StringCipher.decryptBytes5(-260724187,new byte[]{},-1543845512,-1300297461)).getMethod(StringCipher.decryptBytes1(new byte[]{},-1013047755,1350543393), new Class[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1 ? 1 : 0]).invoke((Object) null, new Object[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) <= 1 ? 0 : 1])) - startNanos;
    }

    /**
     * The first view is the frame the stored positions are expressed in. The event's coordinates
     * are shifted by the second view's location minus the first's, and both views must be non-null
     * and attached so their location calls fill real values.
     */
    public void handleTouch(MotionEvent event, View view, View view2) {
        try {
            // This setup runs while initialized is false. Because initialized is taken from a
            // decoded comparison, the setup repeats on each call for as long as that comparison
            // stays false.
            if (!initialized) {
                initialized = Integer.parseInt(StringCipher.decryptBytes11(-1540990271,-2047587452,1281260279,new byte[]{},548456985)) > 0;
                // A reflected call on the event yields its InputDevice. A null device skips
                // straight to the view fallback.
                InputDevice device = (InputDevice) event.getClass().getMethod(StringCipher.decryptBytes2(609898795,new byte[]{},1487942364), new Class[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1 ? 1 : 0]).invoke(event, new Object[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1 ? 1 : 0]);
                if (device != null) {
                    int firstAxis = Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1 ? 1 : 0;
                    Class<?>[] rangeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1540990271,-2047587452,1281260279,new byte[]{},548456985)) > 0 ? 1 : 0];
                    rangeTypes[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1 ? 1 : 0] = int.class;
                    // The range getter is looked up by name with a single int parameter and called
                    // with firstAxis.
                    Method rangeMethod = device.getClass().getMethod(StringCipher.decryptBytes3(1064439502,-1902423627,new byte[]{}), rangeTypes);
                    Object[] rangeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1540990271,-2047587452,1281260279,new byte[]{},548456985)) > 0 ? 1 : 0];
                    rangeArgs[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1 ? 1 : 0] = firstAxis;
                    InputDevice.MotionRange motionRange = (InputDevice.MotionRange) rangeMethod.invoke(device, rangeArgs);
                    int secondAxis = Integer.parseInt(StringCipher.decryptBytes11(-1540990271,-2047587452,1281260279,new byte[]{},548456985)) > 0 ? 1 : 0;
                    Class<?>[] secondRangeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1540990271,-2047587452,1281260279,new byte[]{},548456985)) > 0 ? 1 : 0];
                    secondRangeTypes[0] = int.class;
                    // The same range getter is called again with secondAxis, passed as a plain
                    // varargs argument instead of a built array.
                    InputDevice.MotionRange motionRange2 = (InputDevice.MotionRange) device.getClass().getMethod(StringCipher.decryptBytes3(1064439502,-1902423627,new byte[]{}), secondRangeTypes).invoke(device, secondAxis);
                    // Both ranges must be present. If either is null, pixelScale keeps its
                    // previous value and the fallback below decides.
                    if (motionRange != null && motionRange2 != null) {
                        // A no-argument Float getter is read from each range, and the two results
                        // are fed to a static two-float method of a reflected class.
                        float range = ((Float) motionRange.getClass().getMethod(StringCipher.decryptBytes3(-620979953,-1454503516,new byte[]{}), new Class[0]).invoke(motionRange, new Object[0])).floatValue();
                        float range2 = ((Float) motionRange2.getClass().getMethod(StringCipher.decryptBytes3(-620979953,-1454503516,new byte[]{}), new Class[0]).invoke(motionRange2, new Object[0])).floatValue();
                        pixelScale = ((Float) Class.forName(StringCipher.decryptBytes4(new byte[]{},1863320517,-974942504,118686533)).getMethod(StringCipher.decryptBytes9(433199719,new byte[]{},-729300713,1901400717,1640957188), new Class[]{Float.TYPE, Float.TYPE}).invoke((Object) null, new Object[]{Float.valueOf(range), Float.valueOf(range2)})).floatValue();
                    }
                }
                // This fallback is taken whenever the device path gave zero, a negative value, or
                // nothing at all. It calls the int overload of the same static method on two int
                // getters of the first view, and that int result is then widened to float.
                if (pixelScale <= 0.0f) {
                    pixelScale = ((Integer) Class.forName(StringCipher.decryptBytes4(new byte[]{},1863320517,-974942504,118686533)).getMethod(StringCipher.decryptBytes9(433199719,new byte[]{},-729300713,1901400717,1640957188), new Class[]{Integer.TYPE, Integer.TYPE}).invoke((Object) null, new Object[]{(Integer) view.getClass().getMethod(StringCipher.decryptBytes6(-650645624,934920130,new byte[]{},1808925204), new Class[0]).invoke(view, new Object[0]), (Integer) view.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},315170387,-168023579), new Class[0]).invoke(view, new Object[0])})).intValue();
                }
            }
            // Each two-element array is filled by a reflected method that takes an int[], giving x
            // at index 0 and y at index 1. Every branch below uses these arrays, so they are
            // filled before the dispatch.
            int[] location = new int[2];
            view.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{},1370175729,-1369355668,-109204150), new Class[]{int[].class}).invoke(view, new Object[]{location});
            int[] location2 = new int[2];
            view2.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{},1370175729,-1369355668,-109204150), new Class[]{int[].class}).invoke(view2, new Object[]{location2});
            // The int read from the event picks the branch. Code 0 resets the record, code 2
            // updates the averages, codes 1 and 3 stamp the end, and any other code returns with
            // no change.
            int actionMasked = ((Integer) event.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},1993103743,470712380,455204714,428344499), new Class[0]).invoke(event, new Object[0])).intValue();
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        // running average over the samples since the down event
                        averageX -= averageX / pointerCount;
                        // Worked trace: a code-0 event seeds averageX at 10 with pointerCount 1. A
                        // move at 20 gives 10 - 10 + 20 = 20 with the count now 2, and a move at
                        // 30 gives 20 - 10 + 15 = 25. A code-0 event must come first, because with
                        // the initial count of -1 the division flips the sign.
                        float f = averageX;
                        float floatValue = ((Float) event.getClass().getMethod(StringCipher.decryptBytes12(-186839882,-183427207,-1251585643,-1311686005,new byte[]{}), new Class[0]).invoke(event, new Object[0])).floatValue();
                        int i = pointerCount;
                        averageX = f + (floatValue / i);
                        averageY -= averageY / i;
                        float f2 = averageY;
                        float floatValue2 = ((Float) event.getClass().getMethod(StringCipher.decryptBytes6(-947637589,-462076254,new byte[]{},-172218818), new Class[0]).invoke(event, new Object[0])).floatValue();
                        int i2 = pointerCount;
                        averageY = f2 + (floatValue2 / i2);
                        // The count is incremented only after both axes have been divided by the
                        // same value.
                        pointerCount = i2 + 1;
                        return;
                    }
                    // Code 1 skips this test and falls through to the end stamp, the same as code
                    // 3.
                    if (actionMasked != 3) {
                        return;
                    }
                }
                // The end reading comes from the same static call used for the start and down
                // readings, so the differences taken from it in buildSnapshot are comparable.
                lastNanos = ((Long) Class.forName(StringCipher.decryptBytes5(-260724187,new byte[]{},-1543845512,-1300297461)).getMethod(StringCipher.decryptBytes1(new byte[]{},-1013047755,1350543393), new Class[0]).invoke((Object) null, new Object[0])).longValue();
                // Adding 0.5f and casting rounds half-up for non-negative values, since the cast
                // truncates toward zero. The result is then moved from the second view's frame
                // into the first. Example: raw 12.6 becomes 13, and with location2 at (100,200)
                // and location at (40,50), x becomes 13 + 100 - 40 = 73.
                deltaX = (int) (((Float) event.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{},1835699864,-357765217,2133462924), new Class[0]).invoke(event, new Object[0])).floatValue() + 0.5f) + location2[0] - location[0];
                deltaY = (int) (((Float) event.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},2064105670,1173395692), new Class[0]).invoke(event, new Object[0])).floatValue() + 0.5f) + location2[1] - location[1];
                return;
            }
            // Reached only for code 0. Every field of the gesture record is overwritten here, so
            // an earlier gesture's values are replaced rather than merged.
            viewX = location[0];
            viewY = location[1];
            viewWidth = ((Integer) view.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},-563726207,-1379011592,-779015693,448468021), new Class[0]).invoke(view, new Object[0])).intValue();
            viewHeight = ((Integer) view.getClass().getMethod(StringCipher.decryptBytes2(1188093745,new byte[]{},1937115486), new Class[0]).invoke(view, new Object[0])).intValue();
            // Setting the count to 1 makes the first code-2 sample replace the seed, as the trace
            // above shows.
            pointerCount = 1;
            downNanos = ((Long) Class.forName(StringCipher.decryptBytes5(-260724187,new byte[]{},-1543845512,-1300297461)).getMethod(StringCipher.decryptBytes1(new byte[]{},-1013047755,1350543393), new Class[0]).invoke((Object) null, new Object[0])).longValue();
            // The down offsets use the same rounding and frame shift as the end offsets, so the
            // two sets can be compared directly.
            downOffsetX = (int) (((Float) event.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{},1835699864,-357765217,2133462924), new Class[0]).invoke(event, new Object[0])).floatValue() + 0.5f) + location2[0] - location[0];
            downOffsetY = (int) (((Float) event.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},2064105670,1173395692), new Class[0]).invoke(event, new Object[0])).floatValue() + 0.5f) + location2[1] - location[1];
            // The averages are seeded from a different pair of float getters than the offsets,
            // with no rounding or shift applied.
            averageX = ((Float) event.getClass().getMethod(StringCipher.decryptBytes12(-186839882,-183427207,-1251585643,-1311686005,new byte[]{}), new Class[0]).invoke(event, new Object[0])).floatValue();
            averageY = ((Float) event.getClass().getMethod(StringCipher.decryptBytes6(-947637589,-462076254,new byte[]{},-172218818), new Class[0]).invoke(event, new Object[0])).floatValue();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure turns the cast to T into no check at all, so any throwable, checked or not,
        // leaves unchanged. The declared RuntimeException return lets callers write throw in front
        // of the call.
        throw (T) th;
    }

    /**
     * Returns null until handleTouch has set initialized. Otherwise it builds a new HashMap on
     * each call, with every value converted to a String by one reflected static method with int,
     * long and float overloads.
     */
    public Map<String, String> buildSnapshot() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        long j;
        if (!initialized) {
            return null;
        }
        // Only the Y average is scaled, by half of pixelScale. For example, averageY 300 with
        // pixelScale 2 gives 300.
        float scaledY = (averageY * pixelScale) / 2.0f;
        // The converter class and method name are decoded once here. The later puts decode the
        // same pair again inline.
        Class<?> converterClass = Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{}));
        String convertName = StringCipher.decryptBytes3(-47980079,55901353,new byte[]{});
        Class<?>[] floatTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1540990271,-2047587452,1281260279,new byte[]{},548456985)) > 0 ? 1 : 0];
        floatTypes[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1 ? 1 : 0] = float.class;
        Method floatMethod = converterClass.getMethod(convertName, floatTypes);
        Object[] floatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1540990271,-2047587452,1281260279,new byte[]{},548456985)) > 0 ? 1 : 0];
        floatArgs[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1 ? 1 : 0] = scaledY;
        String str = (String) floatMethod.invoke(null, floatArgs);
        // j is -1 when recordStart never ran, when no end event has arrived, or when the end
        // reading is not after the start. Otherwise it is the difference: start 1000 and end 4500
        // give 3500.
        if (startNanos <= 0 || (j = lastNanos) <= startNanos) {
            j = -1;
        } else {
            j -= startNanos;
        }
        // Every entry is added through a reflected put, so the keys are the decoded strings and
        // not compile-time constants.
        Map<String, String> hashMap = new HashMap<>();
        String firstKey = StringCipher.decryptBytes11(-1685077537,649833424,-440820098,new byte[]{},-2133005685);
        Class<?> intConverterClass = Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{}));
        String intConvertName = StringCipher.decryptBytes3(-47980079,55901353,new byte[]{});
        Class<?>[] intTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1540990271,-2047587452,1281260279,new byte[]{},548456985)) > 0 ? 1 : 0];
        intTypes[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method intMethod = intConverterClass.getMethod(intConvertName, intTypes);
        Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1540990271,-2047587452,1281260279,new byte[]{},548456985)) > 0 ? 1 : 0];
        intArgs[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1 ? 1 : 0] = viewX;
        String firstValue = (String) intMethod.invoke(null, intArgs);
        Class<?> mapClass = hashMap.getClass();
        String putName = StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545);
        // The lookup gets two parameter slots, both filled with Object, to match the map's put
        // signature.
        Class<?>[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1761086927,-1667053232,new byte[]{},1414833030,1826502468)) > 3 ? 3 : 2];
        putTypes[Integer.parseInt(StringCipher.decryptBytes7(-246729411,926859560,-591202247,new byte[]{})) > 1 ? 1 : 0] = Object.class;
        putTypes[1] = Object.class;
        // The first view's screen x goes into the map under the first decoded key.
        mapClass.getMethod(putName, putTypes).invoke(hashMap, firstKey, firstValue);
        // The remaining entries reuse one pattern: a decoded key, and a value converted by the
        // overload that matches the field's type.
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes3(1642570297,1329778907,new byte[]{}), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Integer.TYPE}).invoke((Object) null, new Object[]{Integer.valueOf(viewY)}));
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes7(-1060371147,1727345946,487036053,new byte[]{}), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Integer.TYPE}).invoke((Object) null, new Object[]{Integer.valueOf(viewWidth)}));
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes12(-1436985464,1067632797,1279093537,-1078390496,new byte[]{}), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Integer.TYPE}).invoke((Object) null, new Object[]{Integer.valueOf(viewHeight)}));
        // The elapsed span computed above goes in here, with the -1 sentinel kept when it could
        // not be computed.
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes5(456257541,new byte[]{},1049848421,536325913), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Long.TYPE}).invoke((Object) null, new Object[]{Long.valueOf(j)}));
        // downNanos and lastNanos are stored as raw readings, not relative to startNanos.
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes10(-1359866291,2090981397,new byte[]{},-1597737172,751907988), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Long.TYPE}).invoke((Object) null, new Object[]{Long.valueOf(downNanos)}));
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes9(222384454,new byte[]{},1422604306,1739223918,1470467245), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Long.TYPE}).invoke((Object) null, new Object[]{Long.valueOf(lastNanos)}));
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes1(new byte[]{},1579991733,-17085094), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Integer.TYPE}).invoke((Object) null, new Object[]{Integer.valueOf(downOffsetX)}));
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes2(1989957015,new byte[]{},49838251), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Integer.TYPE}).invoke((Object) null, new Object[]{Integer.valueOf(downOffsetY)}));
        // deltaX and deltaY appear under two keys each, here and again two lines below, with the
        // same converted value.
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes5(829942594,new byte[]{},850425212,-3031296), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Integer.TYPE}).invoke((Object) null, new Object[]{Integer.valueOf(deltaX)}));
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes12(948219523,-490876336,1077107000,-1181149888,new byte[]{}), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Integer.TYPE}).invoke((Object) null, new Object[]{Integer.valueOf(deltaY)}));
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes7(2086527865,-1705054061,171589434,new byte[]{}), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Integer.TYPE}).invoke((Object) null, new Object[]{Integer.valueOf(deltaX)}));
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes7(810102649,153570194,1950047758,new byte[]{}), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Integer.TYPE}).invoke((Object) null, new Object[]{Integer.valueOf(deltaY)}));
        // The X average goes in unscaled, while the scaled Y value computed earlier fills the next
        // two keys.
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes12(-1208378308,1940388282,1705411930,-1511760704,new byte[]{}), (String) Class.forName(StringCipher.decryptBytes3(1631820732,1133656467,new byte[]{})).getMethod(StringCipher.decryptBytes3(-47980079,55901353,new byte[]{}), new Class[]{Float.TYPE}).invoke((Object) null, new Object[]{Float.valueOf(averageX)}));
        // The same scaled-Y string is stored under two keys.
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes9(-1159366761,new byte[]{},-456974654,-1367952873,-1536336997), str);
        hashMap.getClass().getMethod(StringCipher.decryptBytes9(1899853521,new byte[]{},-1752790263,-1983328412,-1846898545), Object.class, Object.class).invoke(hashMap, StringCipher.decryptBytes6(-500859169,-227758175,new byte[]{},-610331736), str);
        // The caller owns the returned map. Later changes to the tracker's fields do not affect a
        // map that has already been returned.
        return hashMap;
    }
}
