/*
 * Holds one header record's fields (name, index, offset, length and four strings) behind plain
 * getters and setters, and renders them into one string in toString. toString builds that text
 * through reflection: each piece is added by looking up a method on the current builder's class,
 * using a name from TimeStatsUtils, and invoking it. The separators between values also come from
 * TimeStatsUtils. Any failure in that chain is rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import java.lang.reflect.Method;

public class ReportHeader {

    private String name;
    /**
     * index, offset and length are plain ints that stay 0 until set; toString writes all three.
     */
    private int index;
    private int offset;
    private int length;
    private String code;
    private String type;
    private String label;
    private String value;
    /**
     * Simple name of this class, written first in toString; it names ReportHeader directly, so a
     * subclass would still print the same tag.
     */
    private final String tag = ReportHeader.class.getSimpleName();


    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        try {
            // Each step below looks up a method on the current builder's class by a name from
            // decryptBytes13 with the same keys, invokes it and casts the result back to
            // StringBuilder, so every step continues from what the previous one returned.
            StringBuilder builder = new StringBuilder();
            String tag = this.tag;
            Class targetClass = builder.getClass();
            String methodName = TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109, -1647589205);
            // The parameter-type array has length 1 when the parsed value exceeds 0 and length 0
            // otherwise. The next line writes to slot 1 or slot 0, depending on whether its own
            // parsed value exceeds 1. A length of 0 or a slot of 1 makes that write throw
            // ArrayIndexOutOfBoundsException, which the catch rethrows; with length 1 and slot 0
            // the lookup is for a method with one String parameter.
            Class[] paramTypes = new Class[Integer.parseInt(TimeStatsUtils.decryptDataThirdFourKeys(-1390620820, -451689540, new byte[]{-79}, 1007613192,
                    -1600727461)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(TimeStatsUtils.decryptBytes13(new byte[]{}, -176251022, -783990317, -1931942826)) > 1 ? 1 : 0] = String.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            // The argument array is sized and filled by the same two checks as the parameter
            // types, so its shape matches the method that was looked up.
            Object[] args = new Object[Integer.parseInt(TimeStatsUtils.decryptDataThirdFourKeys(-1390620820, -451689540, new byte[]{-79}, 1007613192,
                    -1600727461)) > 0 ? 1 : 0];
            args[Integer.parseInt(TimeStatsUtils.decryptBytes13(new byte[]{}, -176251022, -783990317, -1931942826)) > 1 ? 1 : 0] = tag;
            StringBuilder result = (StringBuilder) method.invoke(builder, args);
            // Separator text placed between the tag and the index.
            String part = TimeStatsUtils.decryptBytes3(1300073224, 109692705, new byte[]{});
            targetClass = result.getClass();
            methodName = TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109, -1647589205);
            paramTypes = new Class[Integer.parseInt(TimeStatsUtils.decryptDataThirdFourKeys(-1390620820, -451689540, new byte[]{-79}, 1007613192,
                    -1600727461)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(TimeStatsUtils.decryptBytes13(new byte[]{}, -176251022, -783990317, -1931942826)) > 1 ? 1 : 0] = String.class;
            method = targetClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(TimeStatsUtils.decryptDataThirdFourKeys(-1390620820, -451689540, new byte[]{-79}, 1007613192,
                    -1600727461)) > 0 ? 1 : 0];
            args[Integer.parseInt(TimeStatsUtils.decryptBytes13(new byte[]{}, -176251022, -783990317, -1931942826)) > 1 ? 1 : 0] = part;
            result = (StringBuilder) method.invoke(result, args);
            int index = this.index;
            targetClass = result.getClass();
            methodName = TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109, -1647589205);
            paramTypes = new Class[Integer.parseInt(TimeStatsUtils.decryptDataThirdFourKeys(-1390620820, -451689540, new byte[]{-79}, 1007613192,
                    -1600727461)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(TimeStatsUtils.decryptBytes13(new byte[]{}, -176251022, -783990317, -1931942826)) > 1 ? 1 : 0] = int.class;
            // The index is boxed to Integer for invoke and unboxed to match the int parameter
            // type; if there is no int overload, NoSuchMethodException is thrown here.
            result = (StringBuilder) targetClass.getMethod(methodName, paramTypes).invoke(result, index);
            part = TimeStatsUtils.decryptDataFirstFourKeys(new byte[]{}, 1103531972, -1640570893, 1383260705,
                    144406102);
            // From here on the lookups pass String.class or int.class directly instead of building
            // arrays, choosing the overload by the type of the value that follows.
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, part);
            String name = this.name;
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, name);
            part = TimeStatsUtils.decryptDataLastThreeKeys(-602807606, 1968539229, 86329731,
                    new byte[]{});
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, part);
            int offset = this.offset;
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), int.class).invoke(result, offset);
            // Uses the same call and keys as the separator before the first offset.
            part = TimeStatsUtils.decryptDataLastThreeKeys(-602807606, 1968539229, 86329731,
                    new byte[]{});
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, part);
            // Reads offset again, so the text carries offset twice before length.
            offset = this.offset;
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), int.class).invoke(result, offset);
            part = TimeStatsUtils.decryptDataThirdThreeKeys(86984800, 1217781568, new byte[]{}, 1508477799);
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, part);
            int length = this.length;
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), int.class).invoke(result, length);
            part = TimeStatsUtils.decryptDataFirstFourKeys(new byte[]{}, 876378133, -1918761512,
                    148953955, 556317848);
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, part);
            // String fields may be null; they are passed to invoke as they are, and the looked-up
            // method decides what null produces.
            String code = this.code;
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, code);
            part = TimeStatsUtils.decryptDataSecondThreeKeys(263966427, new byte[]{}, -1537283843,
                    -2029181073);
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, part);
            String type = this.type;
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, type);
            part = TimeStatsUtils.decryptDataSecondFourKeys(176354543, new byte[]{}, 143624913,
                    1121644666, 600340430);
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, part);
            String label = this.label;
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, label);
            part = TimeStatsUtils.decryptBytes11(1983500485, -304511517, 279827514,
                    new byte[]{}, -1324506170);
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, part);
            String value = this.value;
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, value);
            part = TimeStatsUtils.decryptDataFirstTwoKeys(new byte[]{13}, 1383509185, 6037220);
            result = (StringBuilder) result.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes13(new byte[]{}, -1156687178, 198471109,
                    -1647589205), String.class).invoke(result, part);
            // Ends with a no-argument method on the final builder, named by
            // decryptDataThirdThreeKeys, whose result is cast to String and returned.
            return (String) result.getClass()
                    .getMethod(TimeStatsUtils.decryptDataThirdThreeKeys(1196610331, 698440126, new byte[]{},
                    1023221087)).invoke(result);
        } catch (Throwable thrown) {
            // NoSuchMethodException, IllegalAccessException, InvocationTargetException and the
            // array errors all leave here unwrapped; rethrowUnchecked never returns, so the throw
            // is only there to satisfy the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no check happens at runtime and the original
        // throwable, checked or not, propagates as it is.
        throw (T) thrown;
    }
}
