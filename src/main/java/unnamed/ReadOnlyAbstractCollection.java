/*
 * Provides a read-only Collection skeleton in which subclasses supply count() and iterator(), and
 * every query is built on those two. size() is final and forwards to count(), contains scans the
 * iterator, containsAll calls contains for each element, and both toArray forms delegate to
 * CollectionArrays. Each mutator throws UnsupportedOperationException, and toString joins the
 * elements through ElementFormatter.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

/**
 * An abstract collection which is read-only.
 */
@SinceKotlin(version = "1.1")
public abstract class ReadOnlyAbstractCollection<E> implements Collection<E>, CollectionMarker {

    protected ReadOnlyAbstractCollection() {
    }

    /**
     * Returns the size of this collection.
     */
    public abstract int count();

    /**
     * Final, so size always agrees with count, which isEmpty and contains rely on.
     */
    @Override
    public final int size() {
        return count();
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean contains(Object element) {
        // An empty collection answers false before any iterator is created; otherwise the scan is
        // linear and stops at the first match under NullChecks.areEqual.
        if ((this instanceof Collection) && ((Collection) this).isEmpty()) return false;
        for (E item : this) {
            if (NullChecks.areEqual(item, element)) return true;
        }
        return false;
    }

    @Override
    public boolean containsAll(@NotNull Collection<? extends Object> elements) {
        // A null argument fails the parameter check before any lookup, and an empty argument gives
        // true for any receiver; for a receiver [a] and an argument [a, b], the result is false
        // once contains(b) fails.
        NullChecks.checkNotNullParameter(elements, StringCipher.decrypt(350854112, new byte[]{}, -1483936388, -828824575));
        if (elements.isEmpty()) return true;
        for (Object item : elements) {
            if (!contains(item)) return false;
        }
        return true;
    }

    @NotNull
    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray((Collection) this);
    }

    @NotNull
    @Override
    public <T> T[] toArray(@NotNull T[] array) {
        NullChecks.checkNotNullParameter(array, StringCipher.decrypt(282194468, -1848498135, new byte[]{}, 988938099, -1079562964));
        T[] result = (T[]) CollectionArrays.toArray((Collection) this, array);
        // A null result from CollectionArrays is turned into a TypeMismatchException instead of
        // being returned.
        if (result == null) throw new TypeMismatchException(StringCipher.decrypt(-1110034838, -550426760,
                new byte[]{}, 539317707));
        return result;
    }

    @Override
    public boolean add(E element) {
        // add, remove, addAll, removeAll, retainAll and clear all throw the same exception and
        // leave the collection unchanged.
        throw new UnsupportedOperationException(StringCipher.decrypt(1607688981,
                new byte[]{}, 15132488, -56590039));
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException(StringCipher.decrypt(1607688981,
                new byte[]{}, 15132488, -56590039));
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        throw new UnsupportedOperationException(StringCipher.decrypt(1607688981,
                new byte[]{}, 15132488, -56590039));
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        throw new UnsupportedOperationException(StringCipher.decrypt(1607688981,
                new byte[]{}, 15132488, -56590039));
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        throw new UnsupportedOperationException(StringCipher.decrypt(1607688981,
                new byte[]{}, 15132488, -56590039));
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException(StringCipher.decrypt(1607688981,
                new byte[]{}, 15132488, -56590039));
    }

    @NotNull
    @Override
    public abstract Iterator<E> iterator();

    @NotNull
    @Override
    public String toString() {
        // Formats one element for joinToString, writing a fixed string in place of the collection
        // itself so that a collection containing itself does not recurse back into toString; every
        // other element goes through String.valueOf.
        final class ElementFormatter extends ArityLambda<CharSequence> implements SuspendFunction<E, CharSequence> {
            ElementFormatter() {
                super(1);
            }

            @Override
            @NotNull
            public final CharSequence invoke(E object) {
                return (object == ReadOnlyAbstractCollection.this) ? StringCipher.decrypt(-1167514636,
                        new byte[]{},
                        -1436051511, -228050375, 1029033394)
                        : String.valueOf(object);
            }
        }
        return SequenceUtilsKt.joinToString(this,
                StringCipher.decrypt(new byte[]{}, 1173823071, 1941158617, -895226656, -506725061),
                StringCipher.decrypt(2092227559, 1651454065, new byte[]{}, -137656512, 2096549702),
                StringCipher.decrypt(-2097713176, new byte[]{-49}, -831391120), 0, null, new ElementFormatter(),
                24, null);
    }
}
