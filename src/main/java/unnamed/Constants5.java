/*
 * Holds shared constants: ten strings produced by StringCipher when the class is initialized, a
 * limit of 500000, and reusable empty String and byte arrays.
 */
package unnamed;

public class Constants5 {
    /**
     * All ten strings are computed once in the static initializer, so an exception from
     * StringCipher surfaces as ExceptionInInitializerError on first use of the class.
     */
    public static final String text1 = StringCipher.decryptBytes9(1822101680, new byte[]{-62, 58}, 185555995, 692807815, -782397229);
    public static final String text2 = StringCipher.decryptBytes7(2076387709, -1359804390, -860484589, new byte[]{});
    public static final String text3 = StringCipher.decryptBytes5(165385131, new byte[]{}, 312018968, -1887005619);
    public static final String text4 = StringCipher.decryptBytes7(687444972, 44017583, 1930795757, new byte[]{});
    public static final String text5 = StringCipher.decryptBytes4(new byte[]{}, 39802404, 1523959646, -1871082195);
    public static final String text6 = StringCipher.decryptBytes11(451640202, 609224596, 952252399, new byte[]{}, 835069737);
    public static final String text7 = StringCipher.decryptBytes8(new byte[]{}, -1520259689, 3413196, -1864941345, -894024102);
    public static final String text8 = StringCipher.decryptBytes4(new byte[]{}, 172151916, -1708035756, -1010053465);
    public static final String text9 = StringCipher.decryptBytes2(-520504809, new byte[]{}, 240386920);
    public static final String text10 = StringCipher.decryptBytes6(1851336042, 106273932, new byte[]{37, 107}, 665608806);
    public static final int limit = 500000;
    /**
     * A zero-length array has no elements to change, so one shared instance can stand in for any
     * new empty array.
     */
    public static final String[] emptyStrings = new String[]{};
    public static final byte[] emptyBytes = new byte[]{};
}
