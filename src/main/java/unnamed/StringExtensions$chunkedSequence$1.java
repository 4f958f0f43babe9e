/*
 * A one-argument function that checks its CharSequence argument and returns it as a String via
 * toString. It is stateless, so the single INSTANCE is shared by every caller.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class StringExtensions$chunkedSequence$1 extends AbstractArityFunction<String> implements SuspendFunction<CharSequence, String>
{
    StringExtensions$chunkedSequence$1()
    {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull CharSequence it) {
        NullChecks.checkNotNullParameter(it, StringCipher.decryptBytes2(
            -846692778,
            new byte[]{}, -639182638));
        return it.toString();
    }


    public static final StringExtensions$chunkedSequence$1 INSTANCE = new StringExtensions$chunkedSequence$1();
}
