/*
 * Maps source elements one at a time. hasNext asks the source iterator, and next applies the
 * owning sequence's transform to the next source element, so the source's end and any exception
 * from it pass straight through. remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class TransformingSequenceIterator<T, R> implements Iterator<R>, ReadOnlyMarker {

    final TransformingSequence outer;
    @NotNull private final Iterator<T> baseIterator;

    @Override
    public boolean hasNext() { return this.baseIterator.hasNext(); }

    @Override
    public R next() { return (R) TransformingSequence.getTransform(this.outer).invoke(this.baseIterator.next()); }

    @Override
    public void remove() { throw new UnsupportedOperationException(StringCipher.unscramble(519792567, new byte[]{}, -825580187, 579095029)); }

    @NotNull
    public final Iterator<T> getBaseIterator() { return this.baseIterator; }


    TransformingSequenceIterator(TransformingSequence $outer) {
        outer = $outer;
        this.baseIterator = TransformingSequence.getSource(this.outer).iterator();
    }
}
