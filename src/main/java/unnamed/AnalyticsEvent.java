/*
 * Abstract base for analytics events: the constructor stamps each event with its creation time in
 * seconds, keeps the name, value and category, and builds an owned parameter map. Subclasses
 * supply three hooks. hasDeviceId decides whether a metrics JSON entry is added to the parameters,
 * getDestination drives isDeferred, and getSourceName names the sender. isRejected passes the
 * event name to a static check that is looked up by reflection. Parameter copying drops null
 * values and rethrows any reflective failure unchecked through rethrow.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AnalyticsEvent {
    protected final String category;
    protected final String eventName;
    /**
     * Built once in the constructor as a fresh HashMap, so later changes to the caller's map do
     * not reach the event.
     */
    protected final Map<String, String> params;
    /**
     * Seconds since the epoch with a fractional millisecond part, fixed when the event is created.
     */
    protected final double timestamp;
    protected final double value;

    public abstract Category getDestination();

    public abstract String getSourceName();

    public abstract boolean hasDeviceId();

    public AnalyticsEvent(String eventName, double value, String category, Map<String, String> params) {
        // A null Context is cast explicitly so the call picks the Context overload rather than
        // recursing into this one.
        this((Context) null, eventName, value, category, params);
    }

    public AnalyticsEvent(Context context, String eventName, double value, String category, Map<String, String> params) {
        this.eventName = eventName;
        // Dividing by 1000.0 keeps the milliseconds as a fraction: 1234567 ms becomes 1234.567.
        this.timestamp = ((double) System.currentTimeMillis()) / 1000.0d;
        this.value = value;
        this.category = category;
        Map<String, String> hashMap = new HashMap<>();
        // A null or empty map simply leaves the working map empty, so callers may pass null.
        if (params != null && !params.isEmpty()) {
            hashMap.putAll(params);
        }
        // hasDeviceId is a virtual call made during construction, so a subclass override runs
        // before that subclass's own fields are set and must not rely on them.
        if (hasDeviceId()) {
            // The metrics snapshot is serialized to a JSON string so it fits the String-valued
            // map. Because it is put after the caller's entries, it overwrites any caller value
            // under the same key.
            hashMap.put(StringCipher.decryptBytes9(-1650423648, new byte[]{}, -497618385, 1748196936, 537825823), ReflectionUtils2.mapToJson(SensorMetrics.collectMetrics()));
        }
        // Filtering through copyParams is the last step, so null values supplied by the caller
        // never reach the stored map.
        this.params = copyParams(hashMap);
    }

    // Copies the entries with non-null values into a new map through reflective calls
    private static Map<String, String> copyParams(Map<String, String> sourceParams) {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // Each step is a reflective call on the runtime class: first the entry set, then its
            // iterator, then the loop test and fetch, then the key and value reads. The casts show
            // the expected result types.
            Set entrySet = (Set) sourceParams.getClass()
                    .getMethod(StringCipher.decryptBytes11(1943900008, -80341369, -700637618, new byte[]{}, -1704318852),
                            new Class[Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1 ? 1 : 0])
                    .invoke(sourceParams,
                            new Object[Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1 ? 1 : 0]);
            Iterator it = (Iterator) entrySet.getClass()
                    .getMethod(StringCipher.decryptBytes9(-2065171577, new byte[]{}, 1671484548, 70078140, -2100777622),
                            new Class[Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1 ? 1 : 0])
                    .invoke(entrySet,
                            new Object[Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1 ? 1 : 0]);
            while ((Boolean) it.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 508959825, -424559436, 286285504, 1135491489),
                            new Class[Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1 ? 1 : 0])
                    .invoke(it,
                            new Object[Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1 ? 1 : 0])) {
                Map.Entry entry = (Map.Entry) it.getClass()
                        .getMethod(StringCipher.decryptBytes9(1998169364, new byte[]{}, 1038977920, 2121334282, 848368809),
                                new Class[Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1 ? 1 : 0])
                        .invoke(it,
                                new Object[Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1 ? 1 : 0]);
                String key = (String) entry.getClass()
                        .getMethod(StringCipher.decryptBytes11(-1751522620, -708237189, 1153715426, new byte[]{}, 1445843768),
                                new Class[Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1 ? 1 : 0])
                        .invoke(entry,
                                new Object[Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1 ? 1 : 0]);
                String value = (String) entry.getClass()
                        .getMethod(StringCipher.decryptBytes5(979460445, new byte[]{}, 1750030168, -774435934)).invoke(entry);
                // Entries whose value is null are skipped, while their keys are not checked.
                if (value != null) {
                    hashMap.getClass()
                            .getMethod(StringCipher.decryptBytes6(-1995964727, 1951680486, new byte[]{}, -601464345),
                                    Object.class, Object.class)
                            .invoke(hashMap, key, value);
                }
            }
            return hashMap;
        } catch (Throwable throwable) {
            // Wrapping the rethrow in a throw statement tells the compiler the method ends here.
            // The original throwable, checked or not, reaches the caller unchanged.
            throw rethrow(throwable);
        }
    }

    public String getEventName() {
        return this.eventName;
    }

    public double getTimestamp() {
        return this.timestamp;
    }

    public double getValue() {
        return this.value;
    }

    public String getCategory() {
        return this.category;
    }

    public Map<String, String> getParams() {
        // Returns the stored map itself, so callers that modify it change the event's parameters.
        return this.params;
    }

    public final boolean isDeferred() {
        // Each branch returns a boolean computed from a parsed constant string, so the result
        // depends only on whether the destination is DEFERRED.
        if (getDestination() == Category.DEFERRED) {
            return Integer.parseInt(StringCipher.decryptString(1279793344, 1232094025, -1015694197, new byte[]{12})) > 0;
        }
        return Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1;
    }

    public final boolean isRejected() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String eventName = this.eventName;
        // The class and method names are resolved at run time. The method must be public and take
        // a single CharSequence, or getMethod throws.
        Class<?> cls = Class.forName(StringCipher.decryptBytes5(-873332390, new byte[]{}, 1686224500, -1539635361));
        String methodName = StringCipher.decryptBytes6(-303301641, 231620106, new byte[]{}, 467806724);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptString(1279793344, 1232094025, -1015694197, new byte[]{12})) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1 ? 1 : 0] = CharSequence.class;
        Method method = cls.getMethod(methodName, parameterTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptString(1279793344, 1232094025, -1015694197, new byte[]{12})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1 ? 1 : 0] = eventName;
        // A null receiver is passed because the looked-up method is invoked as a static method.
        // Its Boolean result picks which of the two constant outcomes is returned.
        if (!((Boolean) method.invoke(null, args)).booleanValue()) {
            return Integer.parseInt(StringCipher.decryptString(1279793344, 1232094025, -1015694197, new byte[]{12})) > 0;
        }
        return Integer.parseInt(StringCipher.decryptString(-1431641906, 1058302238, 1878283194, new byte[]{31})) > 1;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is. The declared
        // RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
