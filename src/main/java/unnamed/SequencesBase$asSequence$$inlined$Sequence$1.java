/*
 * Wraps an Iterable as a TypedIterable. Each iterator call asks the source for a new iterator, so
 * the wrapper can be walked again whenever the source allows it.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class SequencesBase$asSequence$$inlined$Sequence$1 implements TypedIterable {
    final Iterable source;

    public SequencesBase$asSequence$$inlined$Sequence$1(Iterable $receiver) {
        this.source = $receiver;
    }

    @Override
    @NotNull
    public Iterator iterator() {
        return this.source.iterator();
    }
}
