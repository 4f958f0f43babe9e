package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a range of values (for example, numbers or characters).
 */
public abstract interface ClosedRange2<T extends Comparable<? super T>>
{
    /**
     * Checks whether the range is empty.
     */
    public abstract boolean isEmpty();

    /**
     * The minimum value in the range.
     */
    @NotNull
    public abstract T getStart();

    /**
     * The maximum value in the range.
     */
    @NotNull
    public abstract T getEndInclusive();

    /**
     * Checks whether the specified value belongs to the range.
     */
    public abstract boolean contains(@NotNull T value);

    /**
     * Default implementations of functions for the ClosedRange2 interface
     */
    final class DefaultImpls
    {
        public static <T extends Comparable<? super T>> boolean contains(ClosedRange2<T> $receiver, @NotNull T value)
        {
            NullChecks.checkNotNullParameter(value, StringCipher.decryptBytes9(-227158369, new byte[]{}, 1462064729, -1413075996, 700259975));
            return value.compareTo($receiver.getStart()) >= 0 && value.compareTo($receiver.getEndInclusive()) <= 0;
        }

        public static <T extends Comparable<? super T>> boolean isEmpty(ClosedRange2<T> $receiver)
        {
            return $receiver.getStart().compareTo($receiver.getEndInclusive()) > 0;
        }
    }
}
