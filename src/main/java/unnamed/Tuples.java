/*
 * Builds Pair2 values and turns pairs and triples into lists of their elements, in order.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class Tuples
{
    @NotNull
    public static final <A, B> Pair2<A, B> pairOf(A first, B second) {
        return new Pair2<A, B>(first, second);
    }

    @NotNull
    public static final <T> List<T> pairToList(@NotNull Pair2<? extends T, ? extends T> pair)
    {
        // Fails through NullChecks when pair is null, before any element is read.
        NullChecks.checkNotNullParameter(pair, StringCipher.decryptBytes2(-1541866072, new byte[]{}, -575516709));
        return SequenceUtilsKt.listOf(pair.getFirst(), pair.getSecond());
    }

    @NotNull
    public static final <T> List<T> tripleToList(@NotNull Triple<? extends T, ? extends T, ? extends T> triple)
    {
        // Same null check for triple; the list keeps first, second, third order.
        NullChecks.checkNotNullParameter(triple, StringCipher.decryptBytes2(-1541866072, new byte[]{}, -575516709));
        return SequenceUtilsKt.listOf(triple.getFirst(), triple.getSecond(), triple.getThird());
    }
}
