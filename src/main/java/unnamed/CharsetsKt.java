/*
 * Resolves a Charset by name with Charset.forName and runs a not-null check on it before returning
 * it.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.internal.InlineOnly;

public final class CharsetsKt {
    @InlineOnly
    private static final Charset charsetOf(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        NullChecks.checkNotNullWithDetail(charset, StringCipher.decryptBytes6(-1455304895, 241493951, new byte[]{}, 1467029436));
        return charset;
    }
}
