/*
 * Iterator half of FlatMappingIterable: advance keeps current pointing at an inner iterator that
 * still has items, pulling and expanding source elements as needed. hasNext and next both rely on
 * advance, and remove is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlatMappingIterator implements Iterator, IteratorMarker {
    @Nullable
    private Iterator current;
    final FlatMappingIterable outer;
    @NotNull
    private final Iterator sourceIterator;

    FlatMappingIterator(FlatMappingIterable flatMappingIterable) {
        this.outer = flatMappingIterable;
        this.sourceIterator = FlatMappingIterable.getSource(flatMappingIterable).iterator();
    }

    /**
     * Repeated calls are harmless: while current still has items, nothing is consumed. Example
     * with source [a, b, c], where a expands to [1], b to [] and c to [2, 3]: the iterator yields
     * 1, 2, 3, and b is skipped inside the loop.
     */
    private final boolean advance() {
        Iterator it = this.current;
        if (it != null) {
            if (!it.hasNext()) {
                this.current = null;
            }
        }
        // Skip source elements whose expansion yields no items
        while (this.current == null) {
            if (!this.sourceIterator.hasNext()) {
                return false;
            }
            Object next = this.sourceIterator.next();
            // The mapper is applied first and the expander is applied to its result. Both run
            // exactly once per source element, at the moment that element is reached.
            Iterator expanded = (Iterator) FlatMappingIterable.getExpander(this.outer).invoke(FlatMappingIterable.getMapper(this.outer).invoke(next));
            if (expanded.hasNext()) {
                this.current = expanded;
            }
        }
        return true;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return advance();
    }

    @Override // java.util.Iterator
    public Object next() {
        // When advance returns true, current is non-null and has an item, so it.next() succeeds.
        if (!advance()) {
            throw new NoSuchElementException();
        }
        Iterator it = this.current;
        if (it == null) {
            NullChecks.throwNpe();
        }
        return it.next();
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException(StringCipher.decryptBytes10(1535744604, -1683451007, new byte[]{}, 672991757, 194688329));
    }

    @Nullable
    public final Iterator getCurrent() {
        return this.current;
    }

    /**
     * An iterator set here is used by the next advance if it still has items, and dropped
     * otherwise.
     */
    public final void setCurrent(@Nullable Iterator it) {
        this.current = it;
    }

    @NotNull
    public final Iterator getSourceIterator() {
        return this.sourceIterator;
    }
}
