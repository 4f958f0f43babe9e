/*
 * A one-argument function that checks its CharSequence argument and returns toString of it. It
 * holds no state, so callers share the single INSTANCE instead of creating new ones.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class StringExtensions$windowed$1 extends AbstractArityFunction<String> implements SuspendFunction<CharSequence, String>
{
    StringExtensions$windowed$1()
    {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull CharSequence it) {
        NullChecks.checkNotNullParameter(it, StringCipher.decryptBytes5(
            568890230,
            new byte[]{}, -1369732052,
            791636526));
        return it.toString();
    }


    public static final StringExtensions$windowed$1 INSTANCE = new StringExtensions$windowed$1();
}
