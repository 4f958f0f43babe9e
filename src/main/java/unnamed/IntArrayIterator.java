/*
 * Iterates a non-null int array from the start, one element per nextInt call, with hasNext true
 * while index is below the length.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

final class IntArrayIterator extends IntegerIterator {
    private int index;
    private final int[] array;

    public IntArrayIterator(@NotNull int[] array) {
        super();
        NullChecks.checkNotNullParameter(array, StringCipher.decryptBytes1(new byte[]{}, -1187721934, 283192516));
        this.array = array;
    }

    @Override
    public int nextInt() {
        try {
            int result = this.array[index++];
            return result;
        } catch (ArrayIndexOutOfBoundsException e) {
            // index++ ran before the bounds check threw, so this undoes it and later calls keep
            // failing the same way.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }
}
