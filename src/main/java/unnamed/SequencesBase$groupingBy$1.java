/*
 * Pairs a source Iterable with a key selector. Iteration passes straight to the source, and key
 * applies the selector to one element on demand, so keys are recomputed on every call rather than
 * stored.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class SequencesBase$groupingBy$1 implements KeyedSequence {
    final Iterable source;
    final SuspendFunction keySelector;

    public SequencesBase$groupingBy$1(Iterable $receiver, SuspendFunction keySelector) {
        this.source = $receiver;
        this.keySelector = keySelector;
    }

    @Override
    @NotNull
    public Iterator iterator() {
        return this.source.iterator();
    }

    @Override
    public Object key(Object element) {
        return this.keySelector.invoke(element);
    }
}
