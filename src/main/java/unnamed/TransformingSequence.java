/*
 * Lazily maps each element of a source sequence through a transform. Nothing runs at construction.
 * Each iterator() call creates a TransformingSequenceIterator that pulls from a fresh source
 * iterator and applies the transform on every next(). flatMap passes source and transform on to
 * FlatMappingIterable, so elements are mapped first and then expanded. The static accessors let
 * the iterator class read both fields.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class TransformingSequence<T, R> implements TypedIterable<R> {
    private final TypedIterable<T> source;
    private final SuspendFunction<T, R> transform;

    /**
     * Throws through NullChecks on a null argument before storing it. The casts only narrow the
     * wildcard generics.
     */
    public TransformingSequence(@NotNull TypedIterable<? extends T> sequence, @NotNull SuspendFunction<? super T, ? extends R> transformer) {
        NullChecks.checkNotNullParameter(sequence, StringCipher.unpack(-575905514, -1807117947, 855516253, new byte[]{}, -1159104943));
        NullChecks.checkNotNullParameter(transformer, StringCipher.decode(118004297, new byte[]{}, 946443185));
        this.source = (TypedIterable<T>) sequence;
        this.transform = (SuspendFunction<T,R>) transformer;
    }

    public final static SuspendFunction getTransform(TransformingSequence $self) {
        return $self.transform;
    }

    public final static TypedIterable getSource(TransformingSequence $self) {
        return $self.source;
    }

    @NotNull
    public final <E> TypedIterable<E> flatMap(@NotNull SuspendFunction<? super R, ? extends Iterator<? extends E>> iterator) {
        NullChecks.checkNotNullParameter(iterator, StringCipher.unwrap(-876027797, 748864091, new byte[]{}, 1850715941, -341901383));
        return (TypedIterable) new FlatMappingIterable<>(this.source, this.transform, iterator);
    }

    @Override
    @NotNull
    public Iterator<R> iterator() {
        return (Iterator<R>) (new TransformingSequenceIterator<T, R>(this));
    }
}
