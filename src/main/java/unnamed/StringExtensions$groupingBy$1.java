package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Gives keyed access to a CharSequence: iterator() yields its characters, and key() unboxes an
 * element as a Character and then boxes it again for keySelector. An element that is not a
 * Character throws ClassCastException.
 */
public final class StringExtensions$groupingBy$1 implements KeyedSequence
{

    @Override
    @NotNull
    public Iterator iterator() {
        return (Iterator) StringsKt.charIterator(sequence);
    }

    @Override
    public Object key(Object element) {
        return keyOf(((Character)element).charValue());
    }

    public Object keyOf(char transform) {
        return keySelector.invoke(Character.valueOf(transform));
    }

    final CharSequence sequence;
    final SuspendFunction keySelector;

    public StringExtensions$groupingBy$1(CharSequence sequence, SuspendFunction keySelector) {
        this.sequence = sequence;
        this.keySelector = keySelector;
    }
}
