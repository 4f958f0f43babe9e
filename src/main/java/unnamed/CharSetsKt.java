/*
 * Copies the characters of a CharSequence into a TreeSet, so the result follows natural Character
 * order and keeps one copy of each character.
 */
package unnamed;

import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;

import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;

class CharSetsKt extends StringHelpers
{
    public CharSetsKt() {
    }

    @InlineOnly
    private static final char charAt(@NotNull CharSequence $receiver, int index) {
        return $receiver.charAt(index);
    }

    @NotNull
    public static final SortedSet<Character> toSortedSet(@NotNull CharSequence receiver) {
        // The receiver is checked before the TreeSet is built and handed to
        // StringsKt.toCollection.
        NullChecks.checkNotNullParameter(receiver, StringCipher.decryptBytes5(
            -547153302,
            new byte[]{}, 650762519,
            1594562153));
        return (SortedSet)StringsKt.toCollection(receiver, (Collection)(new TreeSet()));
    }
}
