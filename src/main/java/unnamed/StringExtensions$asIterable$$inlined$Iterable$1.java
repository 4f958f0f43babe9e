/*
 * Wraps a CharSequence as an Iterable of Character. Each iterator() call asks
 * StringsKt.charIterator again for the stored sequence, so the iterable can be walked more than
 * once.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class StringExtensions$asIterable$$inlined$Iterable$1 implements Iterable<Character>, MappedMarker
{

    @Override
    @NotNull
    public Iterator<Character> iterator() {
        return (Iterator) StringsKt.charIterator(sequence);
    }

    final CharSequence sequence;

    public StringExtensions$asIterable$$inlined$Iterable$1(CharSequence sequence) {
        this.sequence = sequence;
    }
}
