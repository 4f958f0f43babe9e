/*
 * A zero-argument function whose invoke asks StringsKt.charIterator for the stored sequence and
 * returns the result as a CharArrayView.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

 final class StringExtensions$withIndex$1 extends AbstractArityFunction<CharArrayView> implements CoroutineBlock<CharArrayView> {
    @Override
    @NotNull
    public final CharArrayView invoke() {
        return StringsKt.charIterator(sequence);
    }

    final CharSequence sequence;

    StringExtensions$withIndex$1(CharSequence sequence) {
        super(0);
        this.sequence = sequence;
    }
}
