/*
 * Describes a lazily generated sequence: source supplies the first element and step derives each
 * following one from the previous, ending at the first null. Each iterator call starts a new
 * IterateIterator, so the sequence restarts and source runs again.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

final class IterateIterable<T> implements TypedIterable<T> {
    private final CoroutineBlock<T>source;
    private final SuspendFunction<T,T>step;
    public IterateIterable(@NotNull CoroutineBlock<? extends T>source,@NotNull SuspendFunction<? super T,? extends T>step) {
        NullChecks.checkNotNullParameter(source, StringCipher.decryptBytes9(1617308100, new byte[]{}, -1786553382, -1438158799, -392823146));
        NullChecks.checkNotNullParameter(step, StringCipher.decryptBytes4(new byte[]{}, -356808461, -1273749787, -294984802));
        this.source=(CoroutineBlock<T>) source;
        this.step=(SuspendFunction<T,T>) step;
    }
    /**
     * These static accessors let IterateIterator read the private fields.
     */
    public static final CoroutineBlock getSource(IterateIterable iterable){
        return iterable.source;
    }
    public static final SuspendFunction getStep(IterateIterable iterable){
        return iterable.step;
    }
    @Override
    @NotNull
    public Iterator<T>iterator(){
        return (Iterator)new IterateIterator(this);
    }
}
