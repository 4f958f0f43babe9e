/*
 * Presents a CharSequence as a TypedIterable of Character. Each iterator() call asks
 * StringsKt.charIterator again for the stored sequence, so it can be walked repeatedly.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class StringExtensions$asSequence$$inlined$Sequence$1 implements TypedIterable<Character>
{

    @Override
    @NotNull
    public Iterator<Character> iterator() {
        return (Iterator) StringsKt.charIterator(sequence);
    }

    final CharSequence sequence;

    public StringExtensions$asSequence$$inlined$Sequence$1(CharSequence sequence) {
        this.sequence = sequence;
    }
}
