/*
 * Picks a File directory for the app from up to three sources in order: an external location when
 * a reflectively called check on the storage state passes, else a File returned by a no-argument
 * method of the context, else a path built from strings and a String returned by the context.
 * getStorageDir is the entry point and returns a named child of whatever resolveStorageDir picks.
 * Every class name, member name and path part comes from StringCipher calls and is reached through
 * reflection, so lookup and invocation failures propagate as the declared checked exceptions.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Member names and path parts are decrypted at runtime and resolved through reflection.
final class StorageLocator {
    /**
     * Whether external storage is considered depends on a parsed StringCipher value being
     * positive; resolveStorageDir never returns null, so the child File always has a parent.
     */
    public static File getStorageDir(Context context) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
        File location = resolveStorageDir(context, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -315542979, -1761361100)) > 0);
        return new File(location, StringCipher.decryptBytes1(new byte[]{}, -503623012, 176589014));
    }

    /**
     * Stops at the first source that yields a non-null File; the third source always assigns one,
     * so the result is never null.
     */
    private static File resolveStorageDir(Context context, boolean allowExternal) throws ClassNotFoundException,
                IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
        String state;
        try {
            // If the platform call throws NullPointerException, the state is taken from a
            // StringCipher string instead, so the later check always has a value to test.
            state = Environment.getExternalStorageState();
        } catch (NullPointerException npe) {
            state = StringCipher.decryptBytes7(365877920, 1627755389, 1396620202, new byte[]{});
        }

        File location = null;
        if (allowExternal) {
            // Invokes a method named by a StringCipher string and declared with one Object
            // parameter on the object returned by StringCipher.decryptBytes4, passing the storage
            // state; only a true result sends the lookup to getExternalDir.
            Object target = StringCipher.decryptBytes4(new byte[]{}, -1489622165, -629526257, -607959738);
            Class<?> targetClass = target.getClass();
            String name = StringCipher.decryptBytes1(new byte[]{}, 978606346, -243123705);
            // Array lengths and indexes throughout this class come from parsed StringCipher values
            // compared with thresholds, giving 1 or 0; getMethod and invoke only match when the
            // length equals the target method's parameter count.
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -315542979, -1761361100)) > 0?1:0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0] = Object.class;
            Method method = targetClass.getMethod(name, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -315542979, -1761361100)) > 0?1:0];
            arguments[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0] = state;
            // The result is unboxed, so a null return throws NullPointerException and a
            // non-Boolean return throws ClassCastException.
            if ((Boolean) method.invoke(target, arguments)) {
                // getExternalDir may return null, which falls through to the next source.
                location = getExternalDir(context);
            }
        }
        // Second source: a no-argument method of the context's runtime class, named by a
        // StringCipher string, whose result is cast to File; a null return falls through to the
        // third source.
        if (location == null) {
            location = (File) context.getClass()
                .getMethod(StringCipher.decryptBytes3(1457387665, -955183121, new byte[]{}), new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0])
                .invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0]);
        }
        if (location == null) {
            // Third source: the path is assembled as prefix, then the context's String result,
            // then suffix, each joined through a StringBuilder method found by name that takes one
            // String and returns the builder, and finally turned into a String by a no-argument
            // method.
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes7(1249701276, -1093236387, -1080392357, new byte[]{});
            Class<?> builderClass = builder.getClass();
            String builderMethodName = StringCipher.decryptBytes9(1669770409, new byte[]{}, 771241949, 1328213519, -1343937050);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -315542979, -1761361100)) > 0?1:0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -315542979, -1761361100)) > 0?1:0];
            arguments[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0] = prefix;
            StringBuilder withPrefix = (StringBuilder) builderMethod.invoke(builder, arguments);
            // The same no-argument String method of the context that getExternalDir uses for one
            // of its child path segments.
            String contextName = (String) context.getClass()
                .getMethod(StringCipher.decryptBytes2(-235403030, new byte[]{}, -2071570633))
                .invoke(context);
            StringBuilder withContextName = (StringBuilder) withPrefix.getClass()
                .getMethod(StringCipher.decryptBytes9(1669770409, new byte[]{}, 771241949, 1328213519, -1343937050), String.class)
                .invoke(withPrefix, contextName);
            String suffix = StringCipher.decryptBytes7(5322267, 695156764, 1086013276, new byte[]{});
            StringBuilder withSuffix = (StringBuilder) withContextName.getClass()
                .getMethod(StringCipher.decryptBytes9(1669770409, new byte[]{}, 771241949, 1328213519, -1343937050), String.class)
                .invoke(withContextName, suffix);
            String fallbackPath = (String) withSuffix.getClass()
                .getMethod(StringCipher.decryptBytes6(-554606242, 1815323536, new byte[]{}, -1572239147))
                .invoke(withSuffix);
            StringCipher.decryptBytes4(new byte[]{}, 1519155546, 2081011691, 782344061);
            StringBuilder extraBuilder = new StringBuilder();
            String extraHead = StringCipher.decryptBytes12(1258866124, 1366309023, -377240155, -1434031539, new byte[]{});
            StringBuilder withHead = (StringBuilder) extraBuilder.getClass()
                .getMethod(StringCipher.decryptBytes9(1669770409, new byte[]{}, 771241949, 1328213519, -1343937050), String.class)
                .invoke(extraBuilder, extraHead);
            StringBuilder withPath = (StringBuilder) withHead.getClass()
                .getMethod(StringCipher.decryptBytes9(1669770409, new byte[]{}, 771241949, 1328213519, -1343937050), String.class)
                .invoke(withHead, fallbackPath);
            String extraTail = StringCipher.decryptBytes8(new byte[]{}, -1099673491, -439174068, -1189415292, 753745247);
            StringBuilder withTail = (StringBuilder) withPath.getClass()
                .getMethod(StringCipher.decryptBytes9(1669770409, new byte[]{}, 771241949, 1328213519, -1343937050), String.class)
                .invoke(withPath, extraTail);
            String extraText = (String) withTail.getClass()
                .getMethod(StringCipher.decryptBytes6(-554606242, 1815323536, new byte[]{}, -1572239147))
                .invoke(withTail);
            location = new File(fallbackPath);
        }
        return location;
    }

    /**
     * Builds the directory from the File returned by a static no-argument method of a class loaded
     * by name, two fixed child segments, the context's String result and one more fixed segment,
     * then checks it with two no-argument boolean methods of File; it returns null when both
     * return false and the directory otherwise.
     */
    private static File getExternalDir(Context context) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
        // Passing null as the receiver to invoke requires the named method to be static;
        // Class.forName throws ClassNotFoundException if the name does not resolve.
        File baseDir = new File(new File((File) Class.forName(StringCipher.decryptBytes2(619461261, new byte[]{}, 1222119024))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 228528581, -1278416808, 323256025, 2057582296),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0])
                .invoke(null,
                        new Object[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0]),
                StringCipher.decryptBytes12(-1217605532, -69327141, -1886852684, 1976022941, new byte[]{})),
                StringCipher.decryptBytes7(1575755537, 1354505547, 891115475, new byte[]{}));
        File location = new File(new File(baseDir,
                (String) context.getClass()
                .getMethod(StringCipher.decryptBytes2(-235403030, new byte[]{}, -2071570633),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0])
                .invoke(context,
                        new Object[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0])),
                StringCipher.decryptBytes5(-1440108817, new byte[]{}, -2146710308, 214113698));
        // Short-circuit order matters: the second method runs only when the first returns false,
        // so for example a true from the first skips the second and the directory is returned.
        if (!(Boolean) location.getClass()
                .getMethod(StringCipher.decryptBytes12(-111102865, 2085097118, -1698805140, -2139964151, new byte[]{}),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0])
                .invoke(location,
                        new Object[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0])
                && !(Boolean) location.getClass()
                .getMethod(StringCipher.decryptBytes12(1011664336, 509066245, 1934388361, 1470592601, new byte[]{}),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0])
                .invoke(location,
                        new Object[Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185)) > 1?1:0])) {
            StringCipher.decryptBytes4(new byte[]{}, 1519155546, 2081011691, 782344061);
            StringCipher.decryptBytes12(1953389429, -770834484, 1101484932, 1122746343, new byte[]{});
            Integer.parseInt(StringCipher.decryptBytes6(-2060685346, -359301435, new byte[]{}, -1013653185));
            // Null tells resolveStorageDir to try the context's own File method next.
            return null;
        }
        return location;
    }
}
