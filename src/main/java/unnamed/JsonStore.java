/*
 * Keeps one static string table and works on it from JSON input: single puts and gets, a command
 * dispatcher that returns chosen entries, all keys or all entries, bulk stores from arrays of
 * objects, bulk removals from arrays of keys, and a sweep over the whole table. Nearly every
 * method, field or element access is found by reflection, with the method name and the size and
 * slot of each parameter or argument array computed at run time from StringDecoder results parsed
 * as integers. Every public method sends any Throwable, checked or not, through rethrow. Only
 * processCommand catches Exception from its command handling and turns it into a logged error and
 * a decoded status string. All methods share the one static table, so single Hashtable calls are
 * synchronized but the multi-step loops are not atomic.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A static string table that is driven through JSON arrays. Table, array and object methods are called
 * reflectively under encoded names.
 */
public class JsonStore {
    /**
     * Shared by every method and not final, so it can be reassigned. It starts as an empty
     * Hashtable, which throws NullPointerException for a null key or value. A reflective call
     * wraps that exception in InvocationTargetException before it reaches rethrow.
     */
    protected static Dictionary<String, String> table = new Hashtable<>();

    /**
     * Passes the given key and value to a two-argument method of the table.
     *
     * @param key
     *            The key to pass
     * @param value
     *            The value to pass
     */
    public static void putValue(String key, String value) {
        // The try lets the checked reflective exceptions (NoSuchMethodException,
        // IllegalAccessException, InvocationTargetException) leave through rethrow with no throws
        // clause.
        try {
            // Copying the field into a local means the lookup and the invoke act on the same
            // object, even if the field is reassigned during the call.
            Dictionary<String, String> table = JsonStore.table;
            Class<?> tableClass = table.getClass();
            // getMethod resolves this name against the table's runtime class. It needs a public
            // method whose parameter types match the array built below exactly, or it throws
            // NoSuchMethodException.
            String methodName = StringDecoder.decodeDataSecondFourInts(1942881342, new byte[]{}, 685361872, 4703149,
                    -635114730);
            // Two slots when the parsed number exceeds 1, one slot otherwise; a decoded string
            // that is not a number makes parseInt throw NumberFormatException. The same decoder
            // call sizes the argument array below.
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeDataSecondFourInts(
                    -928486674, new byte[]{}, 1431964645, -1711889622, -971081151)) > 1 ? 2 : 1];
            // The number parsed from this decoder call is reused across the class as a slot index
            // and as a size selector. Every one-slot array indexed with it and every zero-argument
            // lookup sized by it works only when it is at most 1, and that also makes each loop
            // below start at index 0.
            parameterTypes[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748, -1265723052,
                    new byte[]{})) > 1 ? 1 : 0] = Object.class;
            // The number from this decoder call sizes one-slot arrays elsewhere, which need it
            // above 0. Object.class is required because Dictionary's generic parameters erase to
            // Object.
            parameterTypes[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(new byte[]{}, 706711700,
                    -1187809002, 772565311)) > 0 ? 1 : 0] = Object.class;
            Method method = tableClass.getMethod(methodName, parameterTypes);
            // invoke needs as many arguments as the method has parameters. With the shared number
            // n, the parameter array has n>1?2:1 slots and this one has n<=3?2:3. They match only
            // for n of 2 or 3: n=1 gives 1 and 2, and n=5 gives 2 and 3.
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeDataSecondFourInts(-928486674,
                    new byte[]{}, 1431964645, -1711889622, -971081151)) <= 3 ? 2 : 3];
            // Uses the same selector as the parameter slot at 46, so the key lands in the slot
            // whose type was set there.
            arguments[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748, -1265723052,
                    new byte[]{})) > 1 ? 1 : 0] = key;
            // The condition is reversed but maps the same way as the one at 48 (<=0 gives 0,
            // otherwise 1), so the value lands in the slot typed there.
            arguments[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(new byte[]{}, 706711700, -1187809002,
                    772565311)) <= 0 ? 0 : 1] = value;
            // The return value is discarded.
            method.invoke(table, arguments);
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Passes the given key to a one-argument method of the table and returns its result.
     *
     * @param key
     *            The key to pass
     * @return The string result of the table method
     */
    public static String getValue(String key) {
        try {
            Dictionary<String, String> table = JsonStore.table;
            Class<?> tableClass = table.getClass();
            // The same decoder call also names the element lookup on JSONArray and the field
            // lookup on JSONObject in putAll, there with int and String parameters.
            String methodName = StringDecoder.decodeDataSecondThreeInts(1167912895, new byte[]{}, -115831606,
                    -582890706);
            // One slot when the number from the call at 48 is above 0. The index at 78 is 0 only
            // while the shared number from 46 is at most 1; otherwise it writes past a one-slot
            // array.
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(
                    new byte[]{}, 706711700, -1187809002, 772565311)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748, -1265723052,
                    new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method method = tableClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(new byte[]{},
                    706711700, -1187809002, 772565311)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748, -1265723052,
                    new byte[]{})) <= 1 ? 0 : 1] = key;
            // The cast lets a null result through, so a caller may get null back.
            return (String) method.invoke(table, arguments);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads a command object from the array and answers it from the table.
     *
     * @param jsonCommand
     *            A JSON array holding the command object
     * @return A JSON object or array with the result, or an encoded status string when no command matched or
     *         an error occurred
     */
    public static Object processCommand(JSONArray jsonCommand) {
        try {
            // Only this inner block's Exception is caught and logged. Errors, and anything thrown
            // inside the catch block itself, reach the outer handler and rethrow.
            try {
                // Reads the command object at index 0 while the shared number is at most 1. An
                // empty array or a non-object element throws JSONException, which the catch below
                // handles.
                JSONObject commandObject = jsonCommand.getJSONObject(Integer.parseInt(
                        StringDecoder.decodeDataLastThreeInts(887042184, -878635748, -1265723052, new byte[]{})) > 1
                        ? 1 : 0);
                // getString throws JSONException when the decoded field is missing, so a command
                // object without it is logged and answered with the status string.
                String command = commandObject.getString(StringDecoder.decodeDataFirstThreeInts(new byte[]{},
                        -79183190, 1160691091, 1231053125));
                // The constant is on the left of equals. Its decoder call is the one putAll uses
                // for the second field name, and the call at 125 matches putAll's first field
                // name.
                if (StringDecoder.decodeDataThirdFourInts(-264205738, -1254731558, new byte[]{}, -1551722179,
                        1044047633).equals(command)) {
                    JSONObject left = new JSONObject();
                    // The named field must be a JSON array of keys.
                    JSONArray right = commandObject.getJSONArray(StringDecoder.decodeDataLastFourInts(-296800581,
                            175787058, 809286774, 1302309190, new byte[]{}));
                    int length = right.length();
                    int i;
                    if (Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748, -1265723052,
                            new byte[]{})) > 1) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    for (; i < length; i++) {
                        String item = right.getString(i);
                        // org.json's put with a null value drops the key, so keys absent from the
                        // table are left out. With the table {a=1} and keys ["a","b"], the result
                        // is {"a":"1"}.
                        left.put(item, table.get(item));
                    }
                    return left;
                } else if (StringDecoder.decodeDataFirstFourInts(new byte[]{}, -1119287366, -1374776479,
                        -1040900869, -175364149).equals(command)) {
                    JSONArray left = new JSONArray();
                    // Keys come out in Hashtable's enumeration order, not insertion order.
                    Enumeration<String> right = table.keys();
                    while (right.hasMoreElements())
                        left.put(right.nextElement());
                    return left;
                } else if (StringDecoder.decodeDataSecondThreeInts(1474898836, new byte[]{}, 478584827, -26292239)
                        .equals(command)) {
                    // Copies every entry into a new JSONObject. This is not a snapshot taken under
                    // a lock, so entries stored by other threads during the loop may or may not
                    // appear.
                    JSONObject left = new JSONObject();
                    Enumeration<String> right = table.keys();
                    while (right.hasMoreElements()) {
                        String nextElement = right.nextElement();
                        left.put(nextElement, table.get(nextElement));
                    }
                    return left;
                }
            } catch (Exception e) {
                // Builds the log line in steps: the decoded prefix, then the text from a
                // zero-argument method of the exception's own class, then a conversion of the
                // builder into the String passed to LogHelper.
                StringBuilder builder = new StringBuilder();
                String logPrefix = StringDecoder.decodeDataThirdFourInts(1263548347, 1477221039, new byte[]{},
                        575578534, 1685461602);
                Class<?> builderClass = builder.getClass();
                String builderMethodName = StringDecoder.decodeDataLastThreeInts(1664075479, 208804061,
                        -2006307511, new byte[]{});
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(
                        new byte[]{}, 706711700, -1187809002, 772565311)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748,
                        -1265723052, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(builderMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(
                        new byte[]{}, 706711700, -1187809002, 772565311)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748,
                        -1265723052, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
                StringBuilder prefixedBuilder = (StringBuilder) method.invoke(builder, arguments);
                // The zero-length parameter and argument arrays (the shared number at most 1) make
                // this a no-argument lookup on the exception's runtime class.
                String exceptionText = (String) e.getClass()
                        .getMethod(StringDecoder.decodeDataFirstTwoInts(new byte[]{}, -679696963, -968768685),
                                new Class<?>[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                                        -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                                -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0]);
                Class<?> prefixedBuilderClass = prefixedBuilder.getClass();
                // The same decoded name as at 147, now looked up on the builder returned by the
                // first call and given the exception text.
                String secondMethodName = StringDecoder.decodeDataLastThreeInts(1664075479, 208804061,
                        -2006307511, new byte[]{});
                Class<?>[] secondParameterTypes = new Class<?>[Integer.parseInt(
                        StringDecoder.decodeDataFirstThreeInts(new byte[]{}, 706711700, -1187809002, 772565311)) > 0
                        ? 1 : 0];
                secondParameterTypes[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748,
                        -1265723052, new byte[]{})) > 1 ? 1 : 0] = String.class;
                StringBuilder messageBuilder = (StringBuilder) prefixedBuilderClass
                        .getMethod(secondMethodName, secondParameterTypes).invoke(prefixedBuilder, exceptionText);
                // This no-argument decoder call is also the one putAll and removeAll use to turn
                // values into strings.
                LogHelper.error((String) messageBuilder.getClass()
                        .getMethod(StringDecoder.decodeDataSecondFourInts(12102531, new byte[]{}, -178543187,
                                277244659, -211489102))
                        .invoke(messageBuilder));
                // The same decoded string as the fall-through return below, so the return value
                // alone does not tell an unknown command from a failure.
                return StringDecoder.decodeDataFirstThreeInts(new byte[0], -782128476, 661979771, -1833423268);
            }
            // Reached when the command matched none of the three constants.
            return StringDecoder.decodeDataFirstThreeInts(new byte[0], -782128476, 661979771, -1833423268);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * For each JSON object in the array, reads two encoded fields as strings and passes them to a two-argument
     * method of the table.
     *
     * @param array
     *            The array containing the elements to store
     * @return true once every element has been visited
     * @throws JSONException
     */
    public static boolean putAll(JSONArray array) throws JSONException {
        try {
            int i;
            // The same start-index rule as in processCommand. Index 0 is used while the shared
            // number is at most 1.
            if (Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748, -1265723052,
                    new byte[]{})) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            // The length comes from a zero-argument method and is read again on every pass, so the
            // bound follows any change to the array during the loop.
            for (; i < ((Integer) array.getClass()
                    .getMethod(StringDecoder.decodeDataFourthFourInts(1683222086, 477771870, -2051435977,
                            new byte[]{}, -865925434),
                            new Class<?>[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                                    -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(array, new Object[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                            -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0])).intValue(); i++) {
                Class<?> arrayClass = array.getClass();
                String elementMethodName = StringDecoder.decodeDataSecondThreeInts(1167912895, new byte[]{},
                        -115831606, -582890706);
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(
                        new byte[]{}, 706711700, -1187809002, 772565311)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748,
                        -1265723052, new byte[]{})) > 1 ? 1 : 0] = int.class;
                // Element access by index through a method taking one int. An index past the end
                // surfaces as InvocationTargetException through rethrow.
                Method method = arrayClass.getMethod(elementMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(
                        new byte[]{}, 706711700, -1187809002, 772565311)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748,
                        -1265723052, new byte[]{})) > 1 ? 1 : 0] = i;
                Object current = method.invoke(array, arguments);
                // Anything that is not a JSONObject is skipped with no error. For [{...}, "x", 5]
                // only the first element is stored.
                if (current instanceof JSONObject) {
                    JSONObject obj = (JSONObject) current;
                    Dictionary<String, String> table = JsonStore.table;
                    String firstFieldName = StringDecoder.decodeDataFirstFourInts(new byte[]{}, -1119287366,
                            -1374776479, -1040900869, -175364149);
                    Class<?> objClass = obj.getClass();
                    String fieldMethodName = StringDecoder.decodeDataSecondThreeInts(1167912895, new byte[]{},
                            -115831606, -582890706);
                    Class<?>[] fieldParameterTypes = new Class<?>[Integer.parseInt(
                            StringDecoder.decodeDataFirstThreeInts(new byte[]{}, 706711700, -1187809002,
                                    772565311)) > 0 ? 1 : 0];
                    fieldParameterTypes[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                            -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method fieldMethod = objClass.getMethod(fieldMethodName, fieldParameterTypes);
                    Object[] fieldArguments = new Object[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(
                            new byte[]{}, 706711700, -1187809002, 772565311)) > 0 ? 1 : 0];
                    // The slot is fixed at 0 here, unlike the computed slots elsewhere.
                    fieldArguments[0] = firstFieldName;
                    // If the field method returns null, getClass on the next line throws
                    // NullPointerException, and the loop stops with entries before it already
                    // stored.
                    Object firstField = fieldMethod.invoke(obj, fieldArguments);
                    // The conversion method is resolved on the field value's own runtime class, so
                    // each value kind goes through its own class's method of that name.
                    String key = (String) firstField.getClass()
                            .getMethod(StringDecoder.decodeDataSecondFourInts(12102531, new byte[]{}, -178543187,
                                    277244659, -211489102))
                            .invoke(firstField);
                    String secondFieldName = StringDecoder.decodeDataThirdFourInts(-264205738, -1254731558,
                            new byte[]{}, -1551722179, 1044047633);
                    Object secondField = obj.getClass()
                            .getMethod(StringDecoder.decodeDataSecondThreeInts(1167912895, new byte[]{},
                                    -115831606, -582890706), String.class)
                            .invoke(obj, secondFieldName);
                    String value = (String) secondField.getClass()
                            .getMethod(StringDecoder.decodeDataSecondFourInts(12102531, new byte[]{}, -178543187,
                                    277244659, -211489102))
                            .invoke(secondField);
                    // The same decoded name and Object,Object signature as putValue, but with the
                    // key always first and the value second instead of computed slots.
                    table.getClass()
                            .getMethod(StringDecoder.decodeDataSecondFourInts(1942881342, new byte[]{}, 685361872,
                                    4703149, -635114730), Object.class, Object.class)
                            .invoke(table, key, value);
                }
            }
            // Reached only when no element threw. There is no partial-failure result, and earlier
            // stores are not undone.
            return true;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Passes the string form of each element of the array to a one-argument method of the table.
     *
     * @param array
     *            The array containing the elements to pass
     * @return true once every element has been visited
     * @throws JSONException
     */
    public static boolean removeAll(JSONArray array) throws JSONException {
        try {
            int i;
            if (Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748, -1265723052,
                    new byte[]{})) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            // The bound is read again each pass, as in putAll.
            for (; i < ((Integer) array.getClass()
                    .getMethod(StringDecoder.decodeDataFourthFourInts(1683222086, 477771870, -2051435977,
                            new byte[]{}, -865925434),
                            new Class<?>[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                                    -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(array, new Object[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                            -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0])).intValue(); i++) {
                Class<?> arrayClass = array.getClass();
                String elementMethodName = StringDecoder.decodeDataSecondThreeInts(1167912895, new byte[]{},
                        -115831606, -582890706);
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(
                        new byte[]{}, 706711700, -1187809002, 772565311)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748,
                        -1265723052, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method method = arrayClass.getMethod(elementMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(
                        new byte[]{}, 706711700, -1187809002, 772565311)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748,
                        -1265723052, new byte[]{})) > 1 ? 1 : 0] = i;
                // Every element is used whatever its type, with no instanceof filter as in putAll.
                Object element = method.invoke(array, arguments);
                Dictionary<String, String> table = JsonStore.table;
                // Uses each element's own runtime-class method of that name to produce the string
                // handed to the table.
                String elementText = (String) element.getClass()
                        .getMethod(StringDecoder.decodeDataSecondFourInts(12102531, new byte[]{}, -178543187,
                                277244659, -211489102),
                                new Class<?>[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                                        -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(element, new Object[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(
                                887042184, -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0]);
                Class<?> tableClass = table.getClass();
                // The same decoded method name that clear uses on each enumerated element.
                String tableMethodName = StringDecoder.decodeDataLastThreeInts(-1821256724, 961436385, 1190811718,
                        new byte[]{});
                Class<?>[] tableParameterTypes = new Class<?>[Integer.parseInt(
                        StringDecoder.decodeDataFirstThreeInts(new byte[]{}, 706711700, -1187809002, 772565311)) > 0
                        ? 1 : 0];
                // The slot is fixed at 0 and the argument goes straight to invoke, so this call
                // does not rely on the shared index.
                tableParameterTypes[0] = Object.class;
                tableClass.getMethod(tableMethodName, tableParameterTypes).invoke(table, elementText);
            }
            return true;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Enumerates the table reflectively and passes each enumerated element to a one-argument method of the
     * table.
     *
     * @return true once the enumeration is exhausted
     */
    public static boolean clear() {
        try {
            Dictionary<String, String> table = JsonStore.table;
            // A no-argument table method supplies the enumeration. It is called on the table read
            // at 337 and held for the whole loop.
            Enumeration<?> enumerate = (Enumeration<?>) table.getClass()
                    .getMethod(StringDecoder.decodeDataSecondThreeInts(-1659617105, new byte[]{}, 1421911287,
                            -1053822949),
                            new Class<?>[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                                    -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(table, new Object[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                            -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0]);

            // The Boolean result is unboxed, so a null return would throw NullPointerException.
            while ((Boolean) enumerate.getClass()
                    .getMethod(StringDecoder.decodeDataSecondThreeInts(1344728088, new byte[]{}, -223830034,
                            -1659796722),
                            new Class<?>[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                                    -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(enumerate, new Object[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                            -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0])) {
                // The field is read again each pass while the enumeration still comes from the
                // table read at 337. If the field is reassigned mid-loop, elements from the old
                // table are passed to the new one.
                Dictionary<String, String> currentTable = JsonStore.table;
                Object element = enumerate.getClass()
                        .getMethod(StringDecoder.decodeDataFirstTwoInts(new byte[]{}, 1017272667, -332276190),
                                new Class<?>[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184,
                                        -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(enumerate, new Object[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(
                                887042184, -878635748, -1265723052, new byte[]{})) > 1 ? 1 : 0]);
                Class<?> tableClass = currentTable.getClass();
                String tableMethodName = StringDecoder.decodeDataLastThreeInts(-1821256724, 961436385, 1190811718,
                        new byte[]{});
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(
                        new byte[]{}, 706711700, -1187809002, 772565311)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748,
                        -1265723052, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method method = tableClass.getMethod(tableMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeDataFirstThreeInts(
                        new byte[]{}, 706711700, -1187809002, 772565311)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decodeDataLastThreeInts(887042184, -878635748,
                        -1265723052, new byte[]{})) > 1 ? 1 : 0] = element;
                // The table is changed while its enumeration is still being walked. Which
                // remaining elements are still visited depends on the enumeration the table
                // returned.
                method.invoke(currentTable, arguments);
            }
            return true;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler needs no throws
        // clause. The cast is erased, so the original throwable, checked or not, is thrown
        // unchanged.
        throw (T) thrown;
    }
}
