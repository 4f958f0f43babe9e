/*
 * Walks a short array from first to last, one element per nextShort call, keeping a position index
 * that hasNext compares with the array length.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

final class ShortArrayIterator extends ShortArrayView {
    private final short[] array;
    private int position;

    public ShortArrayIterator(@NotNull short[] array) {
        super();
        NullChecks.checkNotNullParameter(array, StringCipher.decryptBytes3(-1276135436, -694238050, new byte[]{}));
        this.array = array;
    }

    @Override
    public short nextShort() {
        try {
            return this.array[this.position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The post-increment already advanced position, so it is stepped back to stay at the
            // array length after the failed read.
            --this.position;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.position < this.array.length;
    }
}
