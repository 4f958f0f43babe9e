/*
 * A stateless one-argument function that checks its CharSequence argument and turns it into a
 * String with toString. The shared INSTANCE is the only object that is needed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class StringExtensions$windowedSequence$1 extends AbstractArityFunction<String> implements SuspendFunction<CharSequence, String>
{
    StringExtensions$windowedSequence$1()
    {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull CharSequence it) {
        NullChecks.checkNotNullParameter(it, StringCipher.decryptBytes6(
            1575674115,
            545992423,
            new byte[]{}, 1255743787));
        return it.toString();
    }


    public static final StringExtensions$windowedSequence$1 INSTANCE = new StringExtensions$windowedSequence$1();
}
