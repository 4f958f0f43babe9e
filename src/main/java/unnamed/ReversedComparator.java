/*
 * Comparator that inverts a wrapped comparator by swapping the arguments; reversing it again
 * returns the wrapped comparator itself rather than adding another layer.
 */
package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

final class ReversedComparator<T> implements Comparator<T> {

    @NotNull
    private final Comparator<T> comparator;

    public ReversedComparator(@NotNull Comparator<T> comparator) {
        NullChecks.checkNotNullParameter(comparator,
                StringCipher.decryptBytes8(new byte[]{}, -148167997, 2008944754,
                -110227526, -1880586260));
        this.comparator = comparator;
    }

    @Override
    public int compare(T a, T b) {
        // compare(x, y) returns the wrapped comparator's result for (y, x), so an ascending order
        // becomes descending.
        return comparator.compare(b, a);
    }

    @NotNull
    public final Comparator<T> getComparator() {
        return comparator;
    }

    @Override
    @NotNull
    public final Comparator<T> reversed() {
        return comparator;
    }

}
