/*
 * A single shared empty sequence: iterating hands out EmptyListIterator's shared instance, and
 * take or drop with any count returns INSTANCE itself, so every caller gets the same object back.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

final class EmptyIterable implements TypedIterable, SkippableSequence {

    public static final EmptyIterable INSTANCE = new EmptyIterable();
    @NotNull
    @Override
    public Iterator iterator() {
        return (Iterator) EmptyListIterator.INSTANCE;
    }

    private EmptyIterable() {
    }

    @NotNull
    @Override
    public EmptyIterable take(int n) {
        return INSTANCE;
    }

    @NotNull
    @Override
    public EmptyIterable drop(int n) {
        return INSTANCE;
    }
}
