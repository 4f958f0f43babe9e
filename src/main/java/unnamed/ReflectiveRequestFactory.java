/*
 * Builds a ClientInfo from the stored Context, the caller's device and app strings, and values
 * produced by StringDecoder, then wraps it in a SessionPacketBuilder. Lists and StringBuilders are
 * driven only through reflection: method names come from StringDecoder, are looked up with
 * getMethod and called with invoke. For each list index visited, a log line is sent to
 * ReflectiveLogger under this class's simple name, and the item is added to the ClientInfo. The
 * log line is built from a decoded prefix, the index, a decoded separator and the item. Any failed
 * lookup or invocation propagates as one of the declared checked exceptions.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ReflectiveRequestFactory {

    /**
     * Simple class name used as the log tag for every per-item line.
     */
    private final String tag = ReflectiveRequestFactory.class.getSimpleName();
    /**
     * Read only when a new ClientInfo is created, once per createFromList call.
     */
    private Context context;

    public ReflectiveRequestFactory(Context context) {
        this.context = context;
    }

    /**
     * The ten string arguments go straight into setters. The runtime class of items must answer
     * the decoded size-style and get-style lookups, and each element must be a MethodMatcher or
     * the cast at the addItem call fails.
     */
    public PacketBuilder createFromList(
            String packageName,
            String applicationId,
            String deviceId,
            String osVersion,
            String carrier,
            String model,
            String locale,
            String timezone,
            String network,
            String sdk,
            List<MethodMatcher> items) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClientInfo clientInfo = new ClientInfo(context);
        clientInfo.setPackageName(packageName);
        clientInfo.setBuildId(StringDecoder.decode(1245785848, new byte[]{9}, -327962219, 610123973, -477763876));
        clientInfo.setSecret(StringDecoder.decode(152023834, 838415115, -1677293323, new byte[]{}, 1425910353));
        // Parses the same decoded string used for the build id and manufacturer. The flag is 1
        // when that number is above 0 and 0 otherwise. A non-numeric string throws
        // NumberFormatException here.
        clientInfo.setDebuggable(Integer.parseInt(StringDecoder.decode(1245785848, new byte[]{9}, -327962219, 610123973, -477763876)) > 0 ? 1 : 0);
        clientInfo.setVersionName(StringDecoder.decode(new byte[]{}, 1306413308, 875969637, -1119675740));
        clientInfo.setBrand(StringDecoder.decode(1953827100, -570371745, -409344791, new byte[]{}));
        clientInfo.setManufacturer(StringDecoder.decode(1245785848, new byte[]{9}, -327962219, 610123973, -477763876));
        clientInfo.setAppId(applicationId);
        clientInfo.setDeviceId(deviceId);
        clientInfo.setOsVersion(osVersion);
        clientInfo.setCarrier(carrier);
        clientInfo.setModelName(model);
        clientInfo.setLocale(locale);
        clientInfo.setTimezone(timezone);
        clientInfo.setNetworkType(network);
        clientInfo.setSdkVersion(sdk);
        // Uses the same decoded number that sets the loop start below: state is 1 when it exceeds
        // 1, else 0.
        clientInfo.setState(Integer.parseInt(StringDecoder.decode(1953827100, -570371745, -409344791, new byte[]{})) > 1 ? 1 : 0);

        // logs and adds every item, all calls going through reflection
        int i;
        // The start index is 1 when the parsed decoded value exceeds 1 and 0 otherwise, so one
        // expression drives both state and i.
        if (Integer.parseInt(StringDecoder.decode(1953827100, -570371745, -409344791, new byte[]{})) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        // The bound is re-read on every pass by looking up a decoded no-argument method on the
        // list's runtime class and unboxing its Integer result. The Class and Object arrays passed
        // here are sized by the same 1-or-0 expression.
        for (; i < ((Integer) items.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1198220750, 2132688948),
                        new Class[Integer.parseInt(StringDecoder.decode(1953827100, -570371745, -409344791, new byte[]{})) > 1 ? 1 : 0])
                .invoke(items,
                        new Object[Integer.parseInt(StringDecoder.decode(1953827100, -570371745, -409344791, new byte[]{})) > 1 ? 1 : 0]))
                .intValue(); i++) {
            // A fresh builder per item, so each log line holds only this index and item.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-915707139, new byte[]{}, 1975335995,
                    1113383228);
            Class builderClass = builder.getClass();
            String stringMethodName = StringDecoder.decode(-1629498284, 1598315681, new byte[]{}, 1602010876);
            // The parameter array length is 1 when the decoded number exceeds 0, and the slot
            // written next is chosen by the other 1-or-0 expression. String.class in that slot
            // selects the String overload of the decoded method.
            Class[] stringParamTypes = new Class[Integer.parseInt(StringDecoder.decode(1245785848, new byte[]{9}, -327962219, 610123973,
                    -477763876)) > 0 ? 1 : 0];
            stringParamTypes[Integer.parseInt(StringDecoder.decode(1953827100, -570371745, -409344791, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method stringMethod = builderClass.getMethod(stringMethodName, stringParamTypes);
            Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(1245785848, new byte[]{9}, -327962219, 610123973,
                    -477763876)) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringDecoder.decode(1953827100, -570371745, -409344791, new byte[]{})) > 1 ? 1 : 0] = prefix;
            // The cast relies on the invoked method returning a StringBuilder.
            StringBuilder withPrefix = (StringBuilder) stringMethod.invoke(builder, stringArgs);
            Class withPrefixClass = withPrefix.getClass();
            String intMethodName = StringDecoder.decode(-1629498284, 1598315681, new byte[]{}, 1602010876);
            Class[] intParamTypes = new Class[Integer.parseInt(StringDecoder.decode(1245785848, new byte[]{9}, -327962219, 610123973,
                    -477763876)) > 0 ? 1 : 0];
            intParamTypes[0] = int.class;
            // Varargs boxes i into an Integer, which reflection unboxes for the int parameter.
            StringBuilder withIndex = (StringBuilder) withPrefixClass.getMethod(intMethodName, intParamTypes).invoke(withPrefix, i);
            String separator = StringDecoder.decode(-1077926632, -2102314580, -1637128571, 1711247282, new byte[]{-79, -21});
            StringBuilder withSeparator = (StringBuilder) withIndex.getClass()
                    .getMethod(StringDecoder.decode(-1629498284, 1598315681, new byte[]{},
                    1602010876), String.class).invoke(withIndex, separator);
            // The list element at i, fetched reflectively and used only for the log text.
            Object item = items.getClass()
                    .getMethod(StringDecoder.decode(-730085064, -1916675558, new byte[]{}), int.class).invoke(items, i);
            // Object.class picks the Object overload, so any element type can be appended.
            StringBuilder withItem = (StringBuilder) withSeparator.getClass()
                    .getMethod(StringDecoder.decode(-1629498284, 1598315681, new byte[]{},
                    1602010876), Object.class).invoke(withSeparator, item);
            // The finished text comes from a decoded no-argument method on the builder and is
            // logged with the tag.
            ReflectiveLogger.logPair(tag,
                    (String) withItem.getClass()
                    .getMethod(StringDecoder.decode(-39867090, -1287203160, -832796139,
                    new byte[]{})).invoke(withItem));

            // Fetches the element again instead of reusing item, and casts it so ClientInfo
            // receives a MethodMatcher.
            clientInfo.addItem((MethodMatcher) items.getClass()
                    .getMethod(StringDecoder.decode(-730085064, -1916675558, new byte[]{}), int.class).invoke(items, i));
        }

        // Region and country receive the same decoded value, set after all items are added.
        clientInfo.setRegion(StringDecoder.decode(new byte[0], -419950996, -1043756006));
        clientInfo.setCountry(StringDecoder.decode(new byte[0], -419950996, -1043756006));
        // The caller receives this through the PacketBuilder type.
        return new SessionPacketBuilder(clientInfo);
    }
}
