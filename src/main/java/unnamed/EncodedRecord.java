/*
 * Record of a name, an offset, a length and a byte array, whose toString builds its text only
 * through reflection. Each piece is added by looking up a StringBuilder method whose name comes
 * from a StringCipher call, then invoking it on the builder returned by the step before. The
 * pieces go in a fixed order: the class's simple name, a fixed string, name, a fixed string,
 * offset, a fixed string, length, a fixed string, the data rendered by a static byte[] method of a
 * class named at run time, and a closing string. Any failure on the way is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Method;

public class EncodedRecord extends Setting {

    /**
     * Uses the class literal, so this is EncodedRecord's simple name even when the object is of a
     * subclass; toString writes it first.
     */
    private final String mTag = EncodedRecord.class.getSimpleName();
    private String name;
    /**
     * Neither offset nor length is checked against data anywhere in this class; toString prints
     * them as they were set.
     */
    private int offset;
    private int length;
    /**
     * setData keeps the caller's array and getData hands back that same array, so changes made
     * through either reference are seen by the other.
     */
    private byte[] data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // One try covers the whole chain, so a missing method, an unparsable number, a bad index
        // or a failed cast all reach the single catch below.
        try {
            StringBuilder builder = new StringBuilder();
            String tag = this.mTag;
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes9(938425373, new byte[]{}, -384272410, 1607724049, -1593441699);
            // The array gets length 1 only when the parsed StringCipher value is positive, and 0
            // otherwise.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 258471385, 1961561528, 1665961389)) > 0
                    ? 1 : 0];
            // Writes at index 1 when a second parsed value exceeds 1, and at 0 otherwise; with
            // length 1 and index 0 the write fits, while length 0 with index 0, or length 1 with
            // index 1, throws ArrayIndexOutOfBoundsException.
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(-760687787, -858707831, new byte[]{-84})) > 1 ? 1 : 0] = String.class;
            // getMethod sees only public methods, searching StringBuilder and its supertypes.
            Method appendMethod = builderClass.getMethod(appendName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 258471385, 1961561528, 1665961389)) > 0
                    ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes3(-760687787, -858707831, new byte[]{-84})) > 1 ? 1 : 0] = tag;
            // The returned object is cast to StringBuilder and becomes the receiver of the next
            // step, so each step depends on the one before it.
            StringBuilder builderTag = (StringBuilder) appendMethod.invoke(builder, arguments);

            String afterTag = StringCipher.decryptBytes2(-2095897194, new byte[]{}, 2051112573);
            Class builderTagClass = builderTag.getClass();
            String appendNameAfterTag = StringCipher.decryptBytes9(938425373, new byte[]{}, -384272410, 1607724049, -1593441699);
            Class[] parameterTypesAfterTag = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 258471385, 1961561528, 1665961389)) > 0
                    ? 1 : 0];
            parameterTypesAfterTag[Integer.parseInt(StringCipher.decryptBytes3(-760687787, -858707831, new byte[]{-84})) > 1 ? 1 : 0] = String.class;
            Method appendMethodAfterTag = builderTagClass.getMethod(appendNameAfterTag, parameterTypesAfterTag);
            Object[] argumentsAfterTag = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 258471385, 1961561528, 1665961389)) > 0
                    ? 1 : 0];
            argumentsAfterTag[Integer.parseInt(StringCipher.decryptBytes3(-760687787, -858707831, new byte[]{-84})) > 1 ? 1 : 0] = afterTag;
            StringBuilder builderAfterTag = (StringBuilder) appendMethodAfterTag.invoke(builderTag, argumentsAfterTag);

            String name = this.name;
            Class builderAfterTagClass = builderAfterTag.getClass();
            String appendNameForName = StringCipher.decryptBytes9(938425373, new byte[]{}, -384272410, 1607724049, -1593441699);
            Class[] parameterTypesForName = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 258471385, 1961561528, 1665961389)) > 0
                    ? 1 : 0];
            parameterTypesForName[Integer.parseInt(StringCipher.decryptBytes3(-760687787, -858707831, new byte[]{-84})) > 1 ? 1 : 0] = String.class;
            // Here invoke's varargs wraps name itself into the argument array, so a null name goes
            // through as one null argument.
            StringBuilder builderName = (StringBuilder) builderAfterTagClass.getMethod(appendNameForName, parameterTypesForName)
                    .invoke(builderAfterTag, name);

            String afterName = StringCipher.decryptBytes9(-1113271056, new byte[]{}, -622958389, 2101557941, 1222870609);
            // From here on the parameter type is given directly, String.class for text pieces.
            StringBuilder builderAfterName = (StringBuilder) builderName.getClass()
                    .getMethod(StringCipher.decryptBytes9(938425373, new byte[]{}, -384272410, 1607724049, -1593441699), String.class)
                    .invoke(builderName, afterName);

            int offset = this.offset;
            // int.class selects the int overload; invoke boxes offset and unboxes it again for the
            // call.
            StringBuilder builderOffset = (StringBuilder) builderAfterName.getClass()
                    .getMethod(StringCipher.decryptBytes9(938425373, new byte[]{}, -384272410, 1607724049, -1593441699), int.class)
                    .invoke(builderAfterName, offset);

            String afterOffset = StringCipher.decryptBytes4(new byte[]{}, -765480446, 358484617, 754001012);
            StringBuilder builderAfterOffset = (StringBuilder) builderOffset.getClass()
                    .getMethod(StringCipher.decryptBytes9(938425373, new byte[]{}, -384272410, 1607724049, -1593441699), String.class)
                    .invoke(builderOffset, afterOffset);

            int length = this.length;
            StringBuilder builderLength = (StringBuilder) builderAfterOffset.getClass()
                    .getMethod(StringCipher.decryptBytes9(938425373, new byte[]{}, -384272410, 1607724049, -1593441699), int.class)
                    .invoke(builderAfterOffset, length);

            String afterLength = StringCipher.decryptBytes7(-121893888, -1274096692, -1039426684, new byte[]{});
            StringBuilder builderAfterLength = (StringBuilder) builderLength.getClass()
                    .getMethod(StringCipher.decryptBytes9(938425373, new byte[]{}, -384272410, 1607724049, -1593441699), String.class)
                    .invoke(builderLength, afterLength);

            byte[] data = this.data;
            // The class is found by name at run time and its byte[] method is invoked with a null
            // receiver, so that method must be static; data is wrapped in an Object[] so that the
            // array is passed as the single argument.
            String dataText = (String) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -517960185, -599186940, 454397513, -1581387137))
                    .getMethod(StringCipher.decryptBytes11(2064657157, 502663699, 716995168, new byte[]{}, -674004691), byte[].class)
                    .invoke(null, new Object[]{data});
            StringBuilder builderData = (StringBuilder) builderAfterLength.getClass()
                    .getMethod(StringCipher.decryptBytes9(938425373, new byte[]{}, -384272410, 1607724049, -1593441699), String.class)
                    .invoke(builderAfterLength, dataText);

            String afterData = StringCipher.decryptBytes6(1460511177, 465490810, new byte[]{-77}, 1098632673);
            StringBuilder builderAfterData = (StringBuilder) builderData.getClass()
                    .getMethod(StringCipher.decryptBytes9(938425373, new byte[]{}, -384272410, 1607724049, -1593441699), String.class)
                    .invoke(builderData, afterData);

            return (String) builderAfterData.getClass()
                    .getMethod(StringCipher.decryptBytes11(2064657157, 502663699, 716995168, new byte[]{}, -674004691))
                    .invoke(builderAfterData);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the compiler
            // see that the catch ends the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any throwable, checked or not,
        // passes out as it is.
        throw (T) thrown;
    }
}
