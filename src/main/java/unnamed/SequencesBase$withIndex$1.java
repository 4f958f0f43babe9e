/*
 * Zero-argument function that returns a new iterator over the captured Iterable on each
 * invocation; super(0) records that arity.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

final class SequencesBase$withIndex$1 extends AbstractArityFunction implements CoroutineBlock {
    final Iterable source;

    SequencesBase$withIndex$1(Iterable $receiver) {
        super(0);
        this.source = $receiver;
    }

    @Override
    @NotNull
    public final Iterator invoke() {
        return this.source.iterator();
    }
}
