/*
 * Iterates a DropSequence's source while lazily skipping its first count elements. The constructor
 * takes the source iterator and the count through DropSequence's static accessors. Each hasNext or
 * next call first consumes any pending skips and then delegates. Skipping happens on the first
 * such call rather than at construction, so building the iterator reads no elements.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class DropIterator implements Iterator, MappedMarker {
    final DropSequence this$0;
    @NotNull
    private final Iterator delegate;
    /**
     * Elements still to discard. It reaches zero once skipping finishes, and stays positive if the
     * source ran out first.
     */
    private int skipRemaining;

    DropIterator(DropSequence sequence) {
        this.this$0 = sequence;
        this.delegate = DropSequence.getSource(sequence).iterator();
        this.skipRemaining = DropSequence.getCount(sequence);
    }

    /**
     * Example: count 2 over a, b, c. The loop discards a and b, leaving skipRemaining at 0, so the
     * next call returns c. Later calls pass straight through the loop.
     */
    private final void skipDropped() {
        while (this.skipRemaining > 0 && this.delegate.hasNext()) {
            this.delegate.next();
            --this.skipRemaining;
        }
    }

    @Override
    public boolean hasNext() {
        this.skipDropped();
        return this.delegate.hasNext();
    }

    public final int getSkipRemaining() {
        return this.skipRemaining;
    }

    /**
     * Changing this before the first hasNext or next changes how many elements are skipped.
     */
    public final void setSkipRemaining(int skipRemaining) {
        this.skipRemaining = skipRemaining;
    }

    @Override
    public Object next() {
        this.skipDropped();
        return this.delegate.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringCipher.decryptBytes1(new byte[]{}, -86276934, -1572725750));
    }

    @NotNull
    public final Iterator getDelegate() {
        return this.delegate;
    }
}
