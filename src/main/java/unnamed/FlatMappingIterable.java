/*
 * Lazy flat-map over a TypedIterable. Each source element is passed through mapper, then through
 * expander, which turns the result into an iterator. All resulting items are yielded in order by a
 * fresh FlatMappingIterator. The static accessors expose the three private fields to that
 * iterator, and nothing runs until iteration begins.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class FlatMappingIterable<T, R, E> implements TypedIterable<E> {
    private final SuspendFunction<R, Iterator<E>> expander;
    private final SuspendFunction<T, R> mapper;
    private final TypedIterable<T> source;

    public FlatMappingIterable(@NotNull TypedIterable<? extends T> source, @NotNull SuspendFunction<? super T, ? extends R> mapper, @NotNull SuspendFunction<? super R, ? extends Iterator<? extends E>> expander) {
        NullChecks.checkNotNullParameter(source, StringCipher.decryptBytes1(new byte[]{}, -506317976, 2021472958));
        NullChecks.checkNotNullParameter(mapper, StringCipher.decryptBytes6(1403368937, 1189430619, new byte[]{}, 58746583));
        NullChecks.checkNotNullParameter(expander, StringCipher.decryptBytes11(957646499, -1622983005, -310901543, new byte[]{}, 554293017));
        // The wildcard types are narrowed by unchecked casts. This is sound because the functions
        // are only invoked and their results are only read as the narrower types.
        this.source = (TypedIterable<T>) source;
        this.mapper = (SuspendFunction<T, R>) mapper;
        this.expander = (SuspendFunction<R, Iterator<E>>) (SuspendFunction) expander;
    }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        // Each call starts an independent pass with its own source iterator.
        return new FlatMappingIterator(this);
    }

    public static final SuspendFunction getExpander(FlatMappingIterable flatMappingIterable) {
        return flatMappingIterable.expander;
    }

    public static final SuspendFunction getMapper(FlatMappingIterable flatMappingIterable) {
        return flatMappingIterable.mapper;
    }

    public static final TypedIterable getSource(FlatMappingIterable flatMappingIterable) {
        return flatMappingIterable.source;
    }
}
