/*
 * Presents a fixed array as a read-only java.util.Collection: size, contains, iteration and
 * toArray all read the wrapped array, while every add, remove, clear and bulk-change method throws
 * UnsupportedOperationException. The array is kept by reference, not copied, so later writes to it
 * show through this view. The isVararg flag does not affect any query and is only passed on to the
 * copy made in toArray().
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

final class ArrayAsCollection<T> implements Collection<T>, ReadOnlyMarker {

    @NotNull
    private final T[] elements;

    /**
     * Handed to SequenceUtilsKt.copyToObjectArray together with the array whenever toArray()
     * builds its copy.
     */
    private final boolean isVararg;

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    @NotNull
    public final Object[] toArray() {
        return SequenceUtilsKt.copyToObjectArray(getElements(), isVararg());
    }

    /**
     * This method's own type parameter T shadows the class's T, and CollectionArrays.toArray fills
     * or allocates the result with this collection as the source.
     */
    @Override
    public <T> T[] toArray(T[] array) {
        return (T[]) CollectionArrays.toArray(this, array);
    }

    public ArrayAsCollection(@NotNull T[] elements, boolean isVararg) {
        // A null array is rejected here before either field is set, so getElements() and every
        // query can rely on a non-null array.
        NullChecks.checkNotNullParameter(elements, StringCipher.decryptBytes6(587443281, -1747037727, new byte[] { }, 1014947489));
        this.elements = elements;
        this.isVararg = isVararg;
    }

    @NotNull
    public final T[] getElements() {
        return this.elements;
    }

    @Override
    public boolean add(T t) {
        throw new UnsupportedOperationException(StringCipher.decryptBytes9(-277420438, new byte[] { }, 403035244, 83982746, 1354951793));
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException(StringCipher.decryptBytes9(-277420438, new byte[] { }, 403035244, 83982746, 1354951793));
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException(StringCipher.decryptBytes9(-277420438, new byte[] { }, 403035244, 83982746, 1354951793));
    }

    @Override
    public boolean contains(Object o) {
        return CollectionUtils.contains(getElements(), o);
    }

    @Override
    public boolean containsAll(@NotNull Collection<? extends Object> elements) {
        NullChecks.checkNotNullParameter(elements, StringCipher.decryptBytes10(-1286135773, 2089650339, new byte[] { }, 1604197792, 1589140938));
        // An empty argument returns true without looping. Otherwise each element is tested with
        // contains() and the loop stops at the first miss, so checking [1, 4] against the array
        // {1, 2, 3} returns false at 4.
        Iterable iterable = (Iterable) elements;
        boolean z = true;
        if (!((Collection) iterable).isEmpty()) {
            for (Object element : iterable) {
                if (!contains(element)) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    /**
     * size() and isEmpty() both read the array length directly, so a length-0 array gives a size
     * of 0 and isEmpty() returns true.
     */
    public int getSize() {
        return getElements().length;
    }

    @Override
    public boolean isEmpty() {
        return getElements().length == 0;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        return IteratorsKt.iterator(getElements());
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException(StringCipher.decryptBytes9(-277420438, new byte[] { }, 403035244, 83982746, 1354951793));
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        throw new UnsupportedOperationException(StringCipher.decryptBytes9(-277420438, new byte[] { }, 403035244, 83982746, 1354951793));
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        throw new UnsupportedOperationException(StringCipher.decryptBytes9(-277420438, new byte[] { }, 403035244, 83982746, 1354951793));
    }

    public final boolean isVararg() {
        return this.isVararg;
    }
}
