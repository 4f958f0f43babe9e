/*
 * Prepares a body built from AbstractRequestBody items so it can be written to a stream. On
 * construction it draws a random salt of bytes from a fixed alphabet, builds a token string from a
 * decoded prefix plus that salt, and computes a checksum of the items with the same salt. writeTo
 * later passes the same items and salt to AbstractRequestBody.writeAll, so the token, the checksum
 * and the written bytes all share one salt per instance. Most method names, array sizes and
 * indexes come from StringCipher-decoded values, and checked failures are rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;

public class PayloadEncoder2 {

    /**
     * Decoded once at class load and used only as the starting text of each instance's token.
     */
    private static final String prefix = StringCipher.decryptBytes9(1913859059, new byte[]{}, -2054800256, -705521900
            , -926495923);
    private static final String charsetName = StringCipher.decryptBytes10(-676739260, 1860722585, new byte[]{},
            -1685901721, 728531911);

    /**
     * Pool of bytes that salt characters are picked from; it is built through toBytes, so it uses
     * the same decoded charset as the rest of the class.
     */
    private static final byte[] alphabet =
            toBytes(StringCipher.decryptBytes1(new byte[]{}, 53704138, -531716461));

    /**
     * One generator shared by all instances; each constructor call draws a new salt from it.
     */
    private static final Random random = new Random();


    /**
     * Kept by reference, not copied, so the list given to the constructor is what both the
     * checksum and writeTo see.
     */
    private final List<AbstractRequestBody> items;
    /**
     * Fixed per instance; the token, the checksum and writeTo must all use this same array.
     */
    private final byte[] salt;
    private final String token;
    private final long checksum;

    /**
     * The salt must be assigned before withSalt runs, because withSalt reads this.salt; the
     * checksum also uses this salt.
     */
    public PayloadEncoder2(List<AbstractRequestBody> unsorted) {
        this.items = unsorted;
        this.salt = randomBytes();
        this.token = withSalt(
                prefix
        );
        this.checksum = AbstractRequestBody.computeChecksum(unsorted, salt);
    }

    /**
     * Rejects null with IllegalArgumentException, then encodes with the decoded charset name; an
     * UnsupportedEncodingException is wrapped in a RuntimeException.
     */
    public static byte[] toBytes(String str) {
        if (str == null) {
            throw new IllegalArgumentException(StringCipher.decryptBytes12(394035827,
                    16654851,
                    660364689, 475062332,
                    new byte[]{}));
        }

        try {
            return str.getBytes(StringCipher.decryptBytes10(-676739260, 1860722585, new byte[]{},
                    -1685901721, 728531911));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns bytes only when charsetName is non-null and the reflective check below returns
     * false. Every other path ends in an IllegalArgumentException, which the outer catch rethrows
     * unchanged.
     */
    public static byte[] encode(String str, String charsetName) {
        try {
            if (str == null) {
                throw new IllegalArgumentException(StringCipher.decryptBytes12(394035827, 16654851, 660364689,
                        475062332, new byte[]{}));
            }
            // The method name is decoded, and the sizes of the parameter-type array and argument
            // array come from comparing a parsed decoded number against 1; the Boolean result of
            // the call decides whether encoding is attempted.
            if (charsetName != null) {
                if (!(Boolean) charsetName.getClass().getMethod(StringCipher.decryptBytes10(-1403838770,
                        1493460801, new byte[]{}, -469400878, -1508943161),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                                -66694954)) > 1 ? 1 : 0])
                        .invoke(charsetName,
                                new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                                        -66694954)) > 1 ? 1 : 0])) {
                    try {
                        return str.getBytes(charsetName);
                    } catch (UnsupportedEncodingException e) {
                        // On an unknown charset the error message is built reflectively: a class
                        // loaded by name supplies a method taking a String and an Object[], called
                        // with the decoded text and an array holding charsetName.
                        String messageText = StringCipher.decryptBytes9(1938240483, new byte[]{}, 1696254215,
                                1724254455, -987987645);
                        Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(2109809744,
                                new byte[]{-104}, -1880778685)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                                -66694954)) > 1 ? 1 : 0] = charsetName;
                        Class<?> messageClass = Class.forName(StringCipher.decryptBytes12(-1835609852, 2123142644,
                                2122526564, -1838915458, new byte[]{}));
                        String messageMethodName = StringCipher.decryptBytes8(new byte[]{}, -1064982715,
                                -518645880, -510344563, 709544258);
                        Class<?>[] messageParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(
                                184235214, 1863312669, 658379070, new byte[]{}, 59557335)) > 3 ? 3 : 2];
                        messageParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                                -66694954)) > 1 ? 1 : 0] = String.class;
                        messageParamTypes[Integer.parseInt(StringCipher.decryptBytes2(2109809744,
                                new byte[]{-104}, -1880778685)) > 0 ? 1 : 0] = Object[].class;
                        // The invoke target is null, so the method found here must be static or
                        // invoke fails.
                        Method messageMethod = messageClass.getMethod(messageMethodName, messageParamTypes);
                        Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(184235214,
                                1863312669, 658379070, new byte[]{}, 59557335)) <= 3 ? 2 : 3];
                        invokeArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                                -66694954)) > 1 ? 1 : 0] = messageText;
                        invokeArgs[Integer.parseInt(StringCipher.decryptBytes2(2109809744, new byte[]{-104},
                                -1880778685)) <= 0 ? 0 : 1] = messageArgs;
                        String message = (String) messageMethod.invoke(null, invokeArgs);
                        throw new IllegalArgumentException(message);
                    }
                }
            }
            // Reached when charsetName is null or when the check above returned true.
            throw new IllegalArgumentException(StringCipher.decryptBytes10(-881680660, 1266179526, new byte[]{},
                    305931361, 457311392));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The array length is the int returned when the looked-up method on the shared Random is
     * called with 11, plus 30; for example, a return of 4 gives 34 bytes.
     */
    private static byte[] randomBytes() {
        try {
            Class<?> randomClass = random.getClass();
            String boundMethodName = StringCipher.decryptBytes6(-884579657, 1019124485, new byte[]{}, -414120334);
            Class<?>[] boundParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(2109809744,
                    new byte[]{-104}, -1880778685)) > 0 ? 1 : 0];
            boundParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                    -66694954)) > 1 ? 1 : 0] = int.class;
            Method boundMethod = randomClass.getMethod(boundMethodName, boundParamTypes);
            Object[] boundArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(2109809744,
                    new byte[]{-104}, -1880778685)) > 0 ? 1 : 0];
            boundArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                    -66694954)) > 1 ? 1 : 0] = 11;
            byte[] output = new byte[((Integer) boundMethod.invoke(random, boundArgs)).intValue() + 30];
            // The start index depends on a decoded threshold; if it evaluates to 1, position 0
            // keeps its default value of 0.
            for (int k = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978, -66694954)) > 1 ? 1 : 0
                    ; k < output.length; k++) {
                // The alphabet length is passed as the argument, and the returned int is used
                // directly as an index, so it must fall in 0 to length-1 or the read throws
                // ArrayIndexOutOfBoundsException.
                int length = alphabet.length;
                Class<?> indexRandomClass = random.getClass();
                String indexMethodName = StringCipher.decryptBytes6(-884579657, 1019124485, new byte[]{},
                        -414120334);
                Class<?>[] indexParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(2109809744,
                        new byte[]{-104}, -1880778685)) > 0 ? 1 : 0];
                indexParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                        -66694954)) > 1 ? 1 : 0] = int.class;
                // The lookup is repeated on every iteration, so each byte costs one reflective
                // lookup and one invoke.
                Method indexMethod = indexRandomClass.getMethod(indexMethodName, indexParamTypes);
                Object[] indexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(2109809744,
                        new byte[]{-104}, -1880778685)) > 0 ? 1 : 0];
                indexArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                        -66694954)) > 1 ? 1 : 0] = length;
                output[k] = alphabet[((Integer) indexMethod.invoke(random, indexArgs)).intValue()];
            }
            return output;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts from str, ensures it carries a decoded marker, then appends a decoded separator and
     * the salt read back as text in the decoded charset.
     */
    private String withSalt(String str) {
        try {
            StringBuilder sb = new StringBuilder(str);
            String marker = StringCipher.decryptBytes9(-1290634052, new byte[]{}, -997513541, 1279741872,
                    -909935448);
            Class<?> strClass = str.getClass();
            String checkMethodName = StringCipher.decryptBytes11(1222249212, 2016012273, 1412860422, new byte[]{},
                    1088477527);
            Class<?>[] checkParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(2109809744,
                    new byte[]{-104}, -1880778685)) > 0 ? 1 : 0];
            checkParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                    -66694954)) > 1 ? 1 : 0] = String.class;
            Method checkMethod = strClass.getMethod(checkMethodName, checkParamTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(2109809744,
                    new byte[]{-104}, -1880778685)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                    -66694954)) > 1 ? 1 : 0] = marker;
            // A looked-up String method is called with the marker; only when it returns false is
            // the marker appended to the builder.
            if (!(Boolean) checkMethod.invoke(str, checkArgs)) {
                String extra = StringCipher.decryptBytes9(-1290634052, new byte[]{}, -997513541, 1279741872,
                        -909935448);
                Class<?> builderClass = sb.getClass();
                String builderMethodName = StringCipher.decryptBytes11(1548567377, -566603721, -1396231359,
                        new byte[]{}, 1481348355);
                Class<?>[] builderParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(2109809744,
                        new byte[]{-104}, -1880778685)) > 0 ? 1 : 0];
                builderParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                        -66694954)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
                Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(2109809744,
                        new byte[]{-104}, -1880778685)) > 0 ? 1 : 0];
                builderArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1560329978,
                        -66694954)) > 1 ? 1 : 0] = extra;
                // Called only for its effect on sb; the return value is discarded.
                builderMethod.invoke(sb, builderArgs);
            }
            try {
                // Reads this.salt, so it depends on the constructor having set the salt first.
                return sb.append(StringCipher.decryptBytes9(-920948542, new byte[]{}, 758570187, -820878597,
                        -51543233)).append(new String
                        (this.salt, StringCipher.decryptBytes10(-676739260, 1860722585, new byte[]{},
                                -1685901721, 728531911))).toString();
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Uses the same salt as the token and checksum, so output matches the checksum computed at
     * construction.
     */
    public void writeTo(OutputStream output) throws IOException {
        AbstractRequestBody.writeAll(output, this.items, this.salt);
    }

    public long getChecksum() {
        return this.checksum;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
