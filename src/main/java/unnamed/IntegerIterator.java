/*
 * Base for iterators over primitive ints: next boxes whatever nextInt returns, and remove always
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class IntegerIterator implements Iterator<Integer>, MappedMarker {
    @Override
    @NotNull
    public final Integer next() {
        return nextInt();
    }

    public abstract int nextInt();

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringCipher.decryptBytes1(new byte[]{}, -813160830, 1142781123));
    }
}
