/*
 * Static collection helpers for type filtering into a new or given collection, in-place list
 * reversal, and copying into TreeSet-backed sorted sets. Each helper first checks its non-null
 * parameters through NullChecks. The filtering and sorted-set helpers hand the copying to methods
 * reached through SequenceUtilsKt.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

class CollectionUtilsKt extends CollectionsBase {
    public CollectionUtilsKt() {
    }

    @NotNull
    public static final <R> List<R> filterIsInstance(@NotNull Iterable<?> $this$filterIsInstance, @NotNull Class<R> klass) {
        NullChecks.checkNotNullParameter($this$filterIsInstance, StringCipher.decryptBytes4(new byte[]{}, -1385043294, 544513666, 1176613517));
        NullChecks.checkNotNullParameter(klass, StringCipher.decryptBytes6(-1692367007, 124207644, new byte[]{}, -1897027229));
        // A fresh ArrayList is passed as the destination and is returned cast to List.
        return (List)SequenceUtilsKt.filterIsInstanceTo($this$filterIsInstance, (Collection)(new ArrayList()), klass);
    }

    @NotNull
    public static final <C extends Collection<? super R>, R> C filterIsInstanceTo(@NotNull Iterable<?> $this$filterIsInstanceTo, @NotNull C destination, @NotNull Class<R> klass) {
        NullChecks.checkNotNullParameter($this$filterIsInstanceTo, StringCipher.decryptBytes8(new byte[]{}, -599571617, -1171393781, -611149606, -1671479664));
        NullChecks.checkNotNullParameter(destination, StringCipher.decryptBytes10(-1201385334, 1548079774, new byte[]{}, 1438884469, 1704699313));
        NullChecks.checkNotNullParameter(klass, StringCipher.decryptBytes6(-1692367007, 124207644, new byte[]{}, -1897027229));
        Iterator iterator = $this$filterIsInstanceTo.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            // Class.isInstance is false for null, so null elements are never copied, while
            // instances of subclasses of klass do match.
            if (klass.isInstance(element)) {
                // The cast only satisfies the generic type; isInstance has already confirmed the
                // runtime type.
                destination.add((R) element);
            }
        }

        // The caller's destination object itself is returned, so it can be reused or chained.
        return destination;
    }

    public static final <T> void reverseInPlace(@NotNull List<T> $this$reverseInPlace) {
        NullChecks.checkNotNullParameter($this$reverseInPlace, StringCipher.decryptBytes12(1317742157, -337272851, 1558435431, -341823902, new byte[]{}));
        // Mutates the caller's list; Collections.reverse throws UnsupportedOperationException when
        // the list does not support set.
        Collections.reverse($this$reverseInPlace);
    }

    @NotNull
    public static final <T extends Comparable<? super T>> SortedSet<T> toSortedSet(@NotNull Iterable<? extends T> $this$toSortedSet) {
        NullChecks.checkNotNullParameter($this$toSortedSet, StringCipher.decryptBytes6(-254225786, 2053454786, new byte[]{}, -20992603));
        // A TreeSet keeps one of each equal element, so [3, 1, 3] ends up as [1, 3]; a null
        // element makes the natural-order comparison throw NullPointerException.
        return (SortedSet)SequenceUtilsKt.toCollection($this$toSortedSet, (Collection)(new TreeSet()));
    }

    @NotNull
    public static final <T> SortedSet<T> toSortedSetWith(@NotNull Iterable<? extends T> $this$toSortedSetWith, @NotNull Comparator<? super T> comparator) {
        NullChecks.checkNotNullParameter($this$toSortedSetWith, StringCipher.decryptBytes6(-254225786, 2053454786, new byte[]{}, -20992603));
        NullChecks.checkNotNullParameter(comparator, StringCipher.decryptBytes9(-1168421941, new byte[]{}, -1613546191, -410452142, 1720068425));
        // Uniqueness follows the comparator: when it ranks two elements as 0, only the first one
        // added is kept, even if equals says they differ.
        return (SortedSet)SequenceUtilsKt.toCollection($this$toSortedSetWith, (Collection)(new TreeSet(comparator)));
    }
}
