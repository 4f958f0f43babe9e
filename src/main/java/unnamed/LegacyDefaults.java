/*
 * Extends IntentSignatureHelper and adds three private static constants: two int limits and a
 * label decoded through StringCipher when the class initializes.
 */
package unnamed;

@Deprecated
public class LegacyDefaults extends IntentSignatureHelper {
    private static final int firstLimit = 80;
    private static final int secondLimit = 99;
    private static final String encodedLabel = StringCipher.decryptBytes10(
            -1002245309,-1577157335,
            new byte[]{},
            1110557304,-1319663114
    );
}
